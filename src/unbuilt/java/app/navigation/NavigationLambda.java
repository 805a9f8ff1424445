/*
 * Runs a one-argument callback whose body is chosen by caseIndex, and each case casts the untyped
 * slots state, viewModel, args and extra to its own types. The bodies forward an entry to M_2.a,
 * open a Q0 session when a field state allows it, copy layout bounds into Q.b0_2 holders, and
 * update a q.d_2 animation. Others advance the children of a q.L_2 transition by frame time, feed
 * a value delta to w0_2, and store a dispose action on a z.U_2 owner.
 */
package app.navigation;

import B0.C0_2;

import C0.c0_2;

import Q.R0_2;
import Q.f0_2;

import android.os.Bundle;

import t.w0_2;

import z.g0_2;

// Several single-argument lambdas share this class; caseIndex picks the body.
public final class NavigationLambda extends J3.m_2 implements I3.c_2 {
    public final int caseIndex;
    /**
     * A slot holding the wrong type fails only when k() runs the case that casts it.
     */
    public final Object state;
    public final Object args;
    public final Object extra;
    public final Object viewModel;

    /**
     * Parameter order differs from field order: state, viewModel, args, extra, then caseIndex.
     */
    public NavigationLambda(Object state, Object viewModel, Object args, Object extra, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.state = state;
        this.viewModel = viewModel;
        this.args = args;
        this.extra = extra;
    }

    @Override // I3.c_2
    public final Object k(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                l_2 entry = (l_2) obj;
                J3.l_2.g(entry, "it");
                ((J3.s_2) this.state).d = true;
                // d on the shared J3.s_2 is raised just above, before the forward, so whoever
                // holds that object can see this case ran.
                w3.t_2 empty = w3.t_2.d;
                ((M_2) this.viewModel).a((F_2) this.args, (Bundle) this.extra, entry, empty);
                return v3.w_2.a;
            }
            case 1: {
                Q.G_2 effectScope = (Q.G_2) obj;
                D.Z_2 fieldState = (D.Z_2) this.state;
                // A session is opened only when fieldState.b() holds; either way a new D.p_2 is
                // returned.
                if (fieldState.b()) {
                    J3.w_2 sessionRef = new J3.w_2();
                    D.g callback = new D.g(fieldState.d, fieldState.t, sessionRef, 2);
                    Q0.B_2 service = (Q0.B_2) this.viewModel;
                    Q0.v_2 platformService = service.a;
                    platformService.c((Q0.A_2) this.args, (Q0.m_2) this.extra, callback, fieldState.u_2);
                    // The session is recorded in service.b, in sessionRef (already handed to the
                    // callback) and in fieldState.e, all after c() has returned.
                    Q0.G_2 session = new Q0.G_2(service, platformService);
                    service.b.set(session);
                    sessionRef.d = session;
                    fieldState.e = session;
                }
                return new D.p_2();
            }
            case 2: {
                z0.n_2 coordinates = (z0.n_2) obj;
                // The node's own bounds feed state and viewModel. args and extra are set only when
                // a parent and a grandparent exist and the grandparent's P() is non-null.
                i0.d_2 bounds = z0.Q_2.e(coordinates);
                ((Q.b0_2) this.state).h(bounds.a_3);
                ((Q.b0_2) this.viewModel).h(bounds.b);
                z0.n_2 parent = coordinates.r();
                z0.n_2 grandParent;
                z0.n_2 outer = null;
                if (parent != null && (grandParent = parent.r()) != null) {
                    outer = grandParent.P();
                }
                if (outer != null) {
                    i0.d_2 outerBounds = z0.Q_2.e(outer);
                    ((Q.b0_2) this.args).h(outerBounds.c);
                    ((Q.b0_2) this.extra).h(outerBounds.b);
                }
                return v3.w_2.a;
            }
            case 3: {
                q.l_2 animationScope = (q.l_2) obj;
                q.d_2 animation = (q.d_2) this.viewModel;
                q.e_2.p(animationScope, animation.c);
                f0_2 current = animationScope.e;
                // When q.d_2.a changes the current value, the new value is written to the
                // animation and to animationState. The scope's i is then set false, its d action
                // runs and the finished flag is raised.
                Object clamped = q.d_2.a(animation, current.getValue());
                boolean unchanged = J3.l_2.b(clamped, current.getValue());
                I3.c_2 block = (I3.c_2) this.extra;
                if (!unchanged) {
                    animation.c.e.setValue(clamped);
                    ((q.n_2) this.args).e.setValue(clamped);
                    // block, when present, runs in either branch, but in this one only after the
                    // values are written.
                    if (block != null) {
                        block.k(animation);
                    }
                    animationScope.i.setValue(Boolean.FALSE);
                    ((I3.a_2) animationScope.d).c();
                    ((J3.s_2) this.state).d = true;
                } else if (block != null) {
                    block.k(animation);
                }
                return v3.w_2.a;
            }
            case 4: {
                long frameTime = ((Number) obj).longValue();
                R0_2 scaledTime = (R0_2) ((Q.Y_2) this.state).getValue();
                // The scaled clock value is used when the state holds one; otherwise the raw frame
                // time is.
                long playTime = scaledTime != null ? ((Number) scaledTime.getValue()).longValue() : frameTime;
                q.L_2 transition = (q.L_2) this.viewModel;
                long startTime = transition.c;
                S.d_2 animations = transition.a;
                T3.y_2 coroutineScope = (T3.y_2) this.extra;
                J3.t_2 durationScale = (J3.t_2) this.args;
                // Timing restarts when no start exists yet (Long.MIN_VALUE) or the scale taken
                // from the coroutine context has changed. The start becomes this frame, every
                // child is flagged j, and the new scale is cached.
                if (startTime == Long.MIN_VALUE || durationScale.d != q.e_2.k(coroutineScope.m())) {
                    transition.c = frameTime;
                    Object[] items = animations.d;
                    int count = animations.f;
                    if (count > 0) {
                        int index = 0;
                        do {
                            ((q.I) items[index]).j = true;
                            index++;
                        } while (index < count);
                    }
                    durationScale.d = q.e_2.k(coroutineScope.m());
                }
                // A zero scale skips timing: each child is set straight to h.c and flagged j.
                if (durationScale.d == 0.0f) {
                    Object[] items = animations.d;
                    int count = animations.f;
                    if (count > 0) {
                        int index = 0;
                        do {
                            q.I child = (q.I) items[index];
                            child.g.setValue(child.h.c);
                            child.j = true;
                            index++;
                        } while (index < count);
                    }
                } else {
                    // Elapsed time is divided by the scale, e.g. playTime 1000, start 400 and
                    // scale 2 give 300.
                    long elapsed = (long) ((playTime - transition.c) / durationScale.d);
                    Object[] items = animations.d;
                    int count = animations.f;
                    boolean allFinished = true;
                    if (count > 0) {
                        int index = 0;
                        do {
                            q.I child = (q.I) items[index];
                            if (!child.i) {
                                child.l.b.setValue(Boolean.FALSE);
                                // A flagged child takes the current elapsed as its offset k, so
                                // its own time restarts at 0.
                                if (child.j) {
                                    child.j = false;
                                    child.k = elapsed;
                                }
                                long childTime = elapsed - child.k;
                                child.g.setValue(child.h.b(childTime));
                                child.i = q.j_2.a(child.h, childTime);
                            }
                            if (!child.i) {
                                allFinished = false;
                            }
                            index++;
                        } while (index < count);
                    }
                    // d stays true while any child reports i false.
                    transition.d.setValue(Boolean.valueOf(!allFinished));
                }
                return v3.w_2.a;
            }
            case 5: {
                q.l_2 frameScope = (q.l_2) obj;
                float currentValue = ((Number) frameScope.e.getValue()).floatValue();
                J3.t_2 previousValue = (J3.t_2) this.state;
                // Delta against the last value seen, e.g. 30 now after 12 gives 18.
                float delta = currentValue - previousValue.d;
                float consumed = ((w0_2) this.viewModel).a(delta);
                // Re-read after w0_2.a runs, so the next delta starts from the value current at
                // that point.
                previousValue.d = ((Number) frameScope.e.getValue()).floatValue();
                float velocity = ((Number) frameScope.a.b.k(frameScope.f)).floatValue();
                ((J3.t_2) this.args).d = velocity;
                // A result more than 0.5 away from delta sets the scope's i false and runs its d
                // action, e.g. delta 18 with 10 returned; 17.8 returned does neither.
                if (Math.abs(delta - consumed) > 0.5f) {
                    frameScope.i.setValue(Boolean.FALSE);
                    ((I3.a_2) frameScope.d).c();
                }
                ((t.q_2) this.extra).getClass();
                return v3.w_2.a;
            }
            default: {
                Q.G_2 disposeScope = (Q.G_2) obj;
                g0_2 handler = (g0_2) this.extra;
                z.G_2 manager = (z.G_2) this.viewModel;
                z0.U_2 layoutNode = (z0.U_2) this.args;
                C0_2 onDispose = new C0_2(manager, layoutNode, handler, 18);
                z.U_2 owner = (z.U_2) this.state;
                // The dispose action built from manager, layout node and handler goes into owner.c
                // before a c0_2 wrapping owner is returned.
                owner.c = onDispose;
                return new c0_2(11, owner);
            }
        }
    }

    /**
     * Fixes caseIndex 3, putting animation in viewModel, animationState in args, block in extra
     * and the finished flag in state.
     */
    public NavigationLambda(q.d_2 animation, q.n_2 animationState, I3.c_2 block, J3.s_2 finished) {
        super(1);
        this.caseIndex = 3;
        this.viewModel = animation;
        this.args = animationState;
        this.extra = block;
        this.state = finished;
    }
}
