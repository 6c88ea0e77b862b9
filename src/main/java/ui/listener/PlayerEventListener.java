package ui.listener;

import A3.BaseBindingActivity;
import A3.ShowMessageTask;

import B6.CoroutineLauncher;

import F6.IoDispatcher;

import com.lanvatro.ralravio.ui.activity.audio.AudioRecoveryActivity;
import com.lanvatro.ralravio.ui.activity.video.VideoReviewActivity;

import java.util.List;

import l0.B_2;
import l0.E_2;
import l0.F_2;
import l0.G_2;
import l0.H_2;
import l0.I_2;
import l0.J_2;
import l0.W_2;
import l0.Y_2;
import l0.b0_2;
import l0.w_2;
import l0.z_2;

/**
 * Only C reacts. Every other callback here is a no-op, so those events are ignored.
 */
public final class PlayerEventListener implements I_2 {
    // Selects which activity type is being served.
    public final int type;
    public final BaseBindingActivity activity;

    public PlayerEventListener(BaseBindingActivity baseBindingActivity, int i) {
        this.type = i;
        this.activity = baseBindingActivity;
    }

    @Override // l0.I_2
    public final void A(b0_2 data) {
    }

    @Override // l0.I_2
    public final void B(boolean value) {
    }

    @Override // l0.I_2
    public final void C(E_2 error) {
        // type 0 expects an AudioRecoveryActivity and any other value a VideoReviewActivity. A
        // mismatched pair fails at the cast with ClassCastException.
        BaseBindingActivity baseBindingActivity = this.activity;
        int kind = this.type;
        switch (kind) {
            case 0:
                AudioRecoveryActivity audioRecoveryActivity = (AudioRecoveryActivity) baseBindingActivity;
                // Both branches use the same string resource; only the host activity differs.
                String string = audioRecoveryActivity.getString(2131886378);
                // A new scope on IoDispatcher.dispatcher is created for every call, and the
                // message task runs in it with the activity as host.
                CoroutineLauncher.launch(CoroutineLauncher.createScope(IoDispatcher.dispatcher), null, new ShowMessageTask(string, audioRecoveryActivity, null), 3);
                return;
            default:
                VideoReviewActivity videoReviewActivity = (VideoReviewActivity) baseBindingActivity;
                String string2 = videoReviewActivity.getString(2131886378);
                CoroutineLauncher.launch(CoroutineLauncher.createScope(IoDispatcher.dispatcher), null, new ShowMessageTask(string2, videoReviewActivity, null), 3);
                return;
        }
    }

    @Override // l0.I_2
    public final void D(int first, int second) {
    }

    @Override // l0.I_2
    public final void E(z_2 data) {
    }

    @Override // l0.I_2
    public final void F(F_2 data) {
    }

    @Override // l0.I_2
    public final void G(Y_2 data) {
    }

    @Override // l0.I_2
    public final void H(int value, J_2 first, J_2 second) {
    }

    @Override // l0.I_2
    public final void I(W_2 data) {
    }

    @Override // l0.I_2
    public final void J(boolean value) {
    }

    @Override // l0.I_2
    public final void b(int value) {
    }

    @Override // l0.I_2
    public final void c(E_2 error) {
    }

    @Override // l0.I_2
    public final void f(int value) {
    }

    @Override // l0.I_2
    public final void j(int value) {
    }

    @Override // l0.I_2
    public final void k(G_2 data) {
    }

    @Override // l0.I_2
    public final void l(H_2 data) {
    }

    @Override // l0.I_2
    public final void p(boolean value) {
    }

    @Override // l0.I_2
    public final void q() {
    }

    @Override // l0.I_2
    public final void s(boolean value) {
    }

    @Override // l0.I_2
    public final void t(List list) {
    }

    @Override // l0.I_2
    public final void u(B_2 data) {
    }

    @Override // l0.I_2
    public final void v(int value, boolean flag) {
    }

    @Override // l0.I_2
    public final void w(int value, boolean flag) {
    }

    @Override // l0.I_2
    public final void x(w_2 data, int value) {
    }

    @Override // l0.I_2
    public final void y(int value) {
    }

    @Override // l0.I_2
    public final void z(n0.c_2 data) {
    }
}
