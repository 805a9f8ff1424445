/*
 * Wraps one of two owners behind the c.A_2 superclass, and the constructor chosen fixes kind. b()
 * casts owner back by kind: kind 0 calls o() on the M_2 owner, and kind 1 passes this callback to
 * the handler's k().
 */
package app.navigation;

public final class BackPressCallback extends c.A_2 {
    public final int kind;
    public final Object owner;

    public BackPressCallback(M_2 navController) {
        // Starts disabled; only the second constructor lets the caller choose the initial enabled
        // flag.
        super(false);
        this.kind = 0;
        this.owner = navController;
    }

    @Override // c.A_2
    public final void b() {
        switch (this.kind) {
            case 0:
                ((M_2) this.owner).o();
                break;
            default:
                ((Z0.a_2) this.owner).k(this);
                break;
        }
    }

    public BackPressCallback(boolean enabled, Z0.a_2 handler) {
        super(enabled);
        this.kind = 1;
        this.owner = handler;
    }
}
