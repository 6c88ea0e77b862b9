package ui.listener;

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
 * The no-op media3 Player.Listener callbacks (l0.I_2) written out in
 * PlayerEventListener: the real Player.Listener has them as defaults, so the class keeps only
 * onPlayerError. Kept here as they were; the build leaves this file out.
 */
public final class PlayerEventListenerLibraryKinds implements I_2 {
    @Override // l0.I_2
    public final void A(b0_2 data) {
    }

    @Override // l0.I_2
    public final void B(boolean value) {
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
