/*
 * Serves three callbacks from one held object and state. a stores a loaded consent form in the
 * settings view model and sets preferenceVisible to FALSE unless consentInformation.a() is 2 or 3.
 * e calls K on a u6.l_2's c with a transport context. apply drops stored impressions whose id is
 * in a given set and returns a step that writes the shorter list with ImpressionCacheUpdater
 * attached.
 */
package app.ui;

import valvadex.ai_timothee_jouve1.Note_Voitures.V4SettingsActivity;

import java.util.HashSet;

import app.car.dao.V4SettingsViewModel;

public final class ImpressionFilter implements na.h_2, w6.b_2.a_2, ve.c_2 {
    public final Object holder; // V4SettingsActivity, pc.z_2 or u6.l_2
    public final Object state; // k0.j1_2, HashSet or n6.s_2

    public ImpressionFilter(final Object holderVal, final Object stateVal) {
        holder = holderVal;
        state = stateVal;
    }

    @Override
    public final void a(na.b_2 consentForm) {
        V4SettingsActivity this$0 = (V4SettingsActivity) holder;
        k0.j1_2 preferenceVisible$delegate = (k0.j1_2) state;
        zf.h_2.e("this$0", this$0);
        zf.h_2.e("$preferenceVisible$delegate", preferenceVisible$delegate);
        V4SettingsViewModel settingsViewModel = this$0.viewModel;
        if (settingsViewModel == null) {
            zf.h_2.i("viewModel");
            throw null;
        }
        zf.h_2.d("consentForm", consentForm);
        // The form is stored before the status check, so it is kept for every status value.
        settingsViewModel.consentForm = consentForm;
        V4SettingsViewModel viewModel = this$0.viewModel;
        if (viewModel == null) {
            zf.h_2.i("viewModel");
            throw null;
        }
        // Only a() values 2 and 3 leave preferenceVisible unchanged; for example 1 sets it to
        // FALSE.
        if (viewModel.consentInformation.a() != 2) {
            V4SettingsViewModel viewModel2 = this$0.viewModel;
            if (viewModel2 == null) {
                zf.h_2.i("viewModel");
                throw null;
            }
            if (viewModel2.consentInformation.a() != 3) {
                preferenceVisible$delegate.setValue(Boolean.FALSE);
            }
        }
    }

    @Override
    public final Object e() {
        return ((u6.l_2) holder).c.K((n6.s_2) state);
    }

    @Override
    public final Object apply(Object records) {
        pc.z_2 this$0 = (pc.z_2) holder;
        HashSet existingCarIds = (HashSet) state;
        de.b_2 oldRecords = (de.b_2) records;
        de.b_2 emptyRecords = pc.z_2.c;
        this$0.getClass();
        androidx.compose.ui.platform.p2_2.y("Existing impressions: " + oldRecords.toString());
        com.google.protobuf.v_2.a_2 impulseBuilder = de.b_2.F();
        // Records whose E() id is in existingCarIds are left out; with ids A and B and a set
        // holding only B, the new list keeps just A, in its original order.
        for (de.a_2 impulseRecord : (com.google.protobuf.x_2.d_2<de.a_2>) oldRecords.D()) {
            if (!existingCarIds.contains(impulseRecord.E())) {
                impulseBuilder.t();
                de.b_2.C(impulseRecord, (de.b_2) impulseBuilder.y);
            }
        }
        com.google.protobuf.v_2 newImpulses = (de.b_2) impulseBuilder.r();
        androidx.compose.ui.platform.p2_2.y("New cleared impression list: " + newImpulses.toString());
        // The returned af.f pairs the write of the new list with xe.a_2.d and an
        // ImpressionCacheUpdater that holds the same list.
        af.d_2 write = this$0.a.a(newImpulses);
        ImpressionCacheUpdater cacheUpdater = new ImpressionCacheUpdater(this$0, newImpulses);
        xe.a_2.c_2 onError = xe.a_2.d;
        return new af.f(write, onError, cacheUpdater);
    }
}
