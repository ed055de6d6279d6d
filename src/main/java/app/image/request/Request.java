/*
 * Declares the lifecycle and status queries of a single image load request.
 */
package app.image.request;

public interface Request {

  void begin();

  void recycle();

  void clear();

  boolean isRunning();

  boolean isComplete();

  boolean isResourceSet();
}
