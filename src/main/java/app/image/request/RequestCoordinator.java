/*
 * Declares how a parent coordinates several image requests, deciding which may set an image or
 * report status.
 */
package app.image.request;

public interface RequestCoordinator {

  RequestCoordinator getRoot();

  boolean isAnyResourceSet();

  boolean canSetImage(Request request);

  void onRequestSuccess(Request request);

  void onRequestFailed(Request request);

  boolean canNotifyStatusChanged(Request request);

  boolean canNotifyCleared(Request request);
}
