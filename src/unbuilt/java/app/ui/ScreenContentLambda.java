/*
 * Runs a one-argument callback whose body is picked by caseIndex, with primary and secondary as
 * its captured values. The bodies fill a grid or a column with one item interval, read a cursor
 * row into a SecureSetting, and register two destinations on a graph builder. Others draw twelve
 * rotated bars, mirror a b2 load state into two flags, pick a fill color from a loading flag, and
 * run an action when a tap lands inside a circle.
 */
package app.ui;

import B0.C0_2;

import C0.r_2;

import app.navigation.A_2;
import app.navigation.J;
import app.navigation.M_2;
import app.navigation.a0_2;

import J3.x_2;

import L.f2_2;

import Q.R0_2;
import Q.Y_2;

import android.database.Cursor;

import com.android.geto.core.model.SecureSetting;
import com.android.geto.core.model.SettingType;
import com.android.geto.feature.apps.navigation.AppsRouteData;
import com.android.geto.feature.appsettings.navigation.AppSettingsRouteData;
import com.android.geto.feature.home.navigation.HomeRouteData;

import java.util.ArrayList;
import java.util.List;

import p.L_2;

import q.I;

import w3.u;

// Several single-argument lambdas share this class; caseIndex picks the body.
public final class ScreenContentLambda implements I3.c_2 {
    public final int caseIndex;
    public final Object primary;
    public final Object secondary;

    /**
     * Argument order is primary, caseIndex, secondary.
     */
    public ScreenContentLambda(Object primary, int caseIndex, Object secondary) {
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override // I3.c_2
    public final Object k(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                y.h_2 gridScope = (y.h_2) obj;
                i_2 uiState = (i_2) this.primary;
                J3.l_2.g(uiState, "$appsUiState");
                r_2 callback = (r_2) this.secondary;
                J3.l_2.g(gridScope, "$this$LazyVerticalGrid");
                // Items come from uiState.a. The list size, an f_2 key over the list and a g
                // content built with callback form one y.f_2 interval with span y.g.f, added
                // through gridScope.c.
                List apps = uiState.a;
                int size = apps.size();
                f_2 itemKey = new f_2(0, apps);
                g itemContent = new g(apps, callback, 0);
                Y.a_2 content = new Y.a_2(699646206, itemContent, true);
                y.g span = y.g.f;
                y.f_2 interval = new y.f_2(span, itemKey, content);
                gridScope.c.a(size, interval);
                return v3.w_2.a;
            }
            case 1: {
                x.g listScope = (x.g) obj;
                List templates = (List) this.primary;
                J3.l_2.g(templates, "$appSettingTemplates");
                I3.c_2 onAddClick = (I3.c_2) this.secondary;
                J3.l_2.g(onAddClick, "$onAddClick");
                J3.l_2.g(listScope, "$this$LazyColumn");
                int size = templates.size();
                // Same pattern as the grid, with f_2 variant 2 and g variant 1, and null as the
                // interval's first argument where the grid passes y.g.f.
                f_2 itemKey = new f_2(2, templates);
                g itemContent = new g(templates, onAddClick, 1);
                Y.a_2 content = new Y.a_2(-632812321, itemContent, true);
                x.f_2 interval = new x.f_2(null, itemKey, content);
                listScope.b.a(size, interval);
                return v3.w_2.a;
            }
            case 2: {
                Cursor cursor = (Cursor) obj;
                // Values come from the captured cursor in primary at its current position.
                Cursor source = (Cursor) this.primary;
                // A column name the cursor lacks gives -1, stored as null, and the later J3.l_2.d
                // call and unboxing then end in an exception.
                int columnIndex = source.getColumnIndex("_id");
                Integer idIndex = columnIndex != -1 ? Integer.valueOf(columnIndex) : null;
                int columnIndex2 = source.getColumnIndex("name");
                Integer nameIndex = columnIndex2 != -1 ? Integer.valueOf(columnIndex2) : null;
                int columnIndex3 = source.getColumnIndex("value");
                Integer valueIndex = columnIndex3 != -1 ? Integer.valueOf(columnIndex3) : null;
                J3.l_2.d(idIndex);
                int idColumn = idIndex;
                // A SQL NULL cell yields a null field rather than 0 or an empty string.
                Long id = source.isNull(idColumn) ? null : Long.valueOf(source.getLong(idColumn));
                J3.l_2.d(nameIndex);
                int nameColumn = nameIndex;
                String name = source.isNull(nameColumn) ? null : source.getString(nameColumn);
                J3.l_2.d(valueIndex);
                int valueColumn = valueIndex;
                String value = source.isNull(valueColumn) ? null : source.getString(valueColumn);
                // secondary supplies the SettingType.
                return new SecureSetting((SettingType) this.secondary, id, name, value);
            }
            case 3: {
                J navGraphBuilder = (J) obj;
                f2_2 snackbarHostState = (f2_2) this.primary;
                J3.l_2.g(snackbarHostState, "$snackbarHostState");
                M_2 navController = (M_2) this.secondary;
                J3.l_2.g(navController, "$navController");
                J3.l_2.g(navGraphBuilder, "$this$NavHost");
                // The home destination combines snackbar state, the c3.d_2.l destination set, the
                // apps route class, an F2.j_2 action and a D2.a_2 bound to navController.
                C3.b_2 topLevelDestinations = c3.d_2.l;
                J3.f_2 appsRoute = x_2.a(AppsRouteData.class);
                F2.j_2 routeAction = new F2.j_2(4);
                D2.a_2 onNavigate = new D2.a_2(navController, 3);
                J3.l_2.g(topLevelDestinations, "topLevelDestinations");
                L2.b_2 homeContent = new L2.b_2(snackbarHostState, topLevelDestinations, appsRoute, routeAction, onNavigate);
                Y.a_2 homeComposable = new Y.a_2(298693367, homeContent, true);
                u emptyMap = u.d;
                a0_2 navigatorProvider = navGraphBuilder.g;
                navigatorProvider.getClass();
                D1.i_2 homeNavigator = (D1.i_2) navigatorProvider.b(a.a_2.H(D1.i_2.class));
                J3.f_2 homeRoute = x_2.a(HomeRouteData.class);
                // Home is added to the builder before the app settings destination.
                navGraphBuilder.d(new D1.j_2(homeNavigator, homeRoute, homeComposable));
                // Bound reference to navController's navigateUp, passed into the app settings
                // content.
                c3.b_2 navigateUp = new c3.b_2(0, 8, M_2.class, navController, "navigateUp", "navigateUp()Z");
                // The pattern comes from the AppSettingsRouteData route, an empty argument map and
                // the base address; a null result aborts with IllegalStateException before the app
                // settings destination is built.
                String uriPattern = E1.a_2.d(r4.l_2.g0(x_2.a(AppSettingsRouteData.class)), emptyMap, "https://www.app.example");
                if (uriPattern == null) {
                    throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
                }
                Iterable deepLinks = L_2.i(new A_2(uriPattern));
                D2.b_2 appSettingsContent = new D2.b_2(1, navigateUp);
                Y.a_2 appSettingsComposable = new Y.a_2(265575250, appSettingsContent, true);
                D1.i_2 appSettingsNavigator = (D1.i_2) navigatorProvider.b(a.a_2.H(D1.i_2.class));
                J3.f_2 appSettingsRoute = x_2.a(AppSettingsRouteData.class);
                D1.j_2 appSettingsDestination = new D1.j_2(appSettingsNavigator, appSettingsRoute, appSettingsComposable);
                // Each deep link goes into the destination's list e before the destination is
                // added, so it is registered together with its links.
                for (A_2 deepLink : (Iterable<A_2>) deepLinks) {
                    J3.l_2.g(deepLink, "navDeepLink");
                    appSettingsDestination.e.add(deepLink);
                }
                navGraphBuilder.d(appSettingsDestination);
                return v3.w_2.a;
            }
            case 4: {
                l0.d_2 drawScope = (l0.d_2) obj;
                ArrayList colors = (ArrayList) this.primary;
                ArrayList progress = (ArrayList) this.secondary;
                J3.l_2.g(drawScope, "$this$Canvas");
                // Twelve bars at 30-degree steps span the full circle, e.g. i = 3 rotates by 90
                // degrees around drawScope.w().
                for (int i = 0; i < 12; i++) {
                    float degrees = i * 30.0F;
                    long pivot = drawScope.w();
                    C0_2 drawContext = drawScope.S();
                    // The size is saved and n().g() runs before rotating. n().c() and
                    // G(previousSize) follow the draw, while a throw instead calls W0.h_2.N with
                    // the saved size before rethrowing.
                    long previousSize = drawContext.t();
                    drawContext.n().g();
                    try {
                        ((A2.k_2) drawContext.e).y(degrees, pivot);
                        long color = ((j0.u) ((R0_2) colors.get(i)).getValue()).a;
                        // Alpha is 1 while the bar's progress is below 1, and 0 once it reaches 1.
                        float alpha = ((Number) ((q.d_2) progress.get(i)).d()).floatValue() < 1.0F ? 1.0F : 0.0F;
                        float width = i0.f_2.d(drawScope.h());
                        float half = 2;
                        float height = i0.f_2.b(drawScope.h());
                        float quarter = 4;
                        // Each bar goes from (width/2, height/4) to (width/2, progress*height/4),
                        // e.g. height 200 and progress 0.5 run from y 50 to y 25.
                        W0.h_2.v(drawScope, color, e1.g.p(width / half, height / quarter),
                                e1.g.p(i0.f_2.d(drawScope.h()) / half,
                                ((Number) ((q.d_2) progress.get(i)).d()).floatValue() * i0.f_2.b(drawScope.h()) / quarter), 4.0F, 1,
                                alpha, 416);
                    } catch (Throwable throwable) {
                        W0.h_2.N(drawContext, previousSize);
                        throw throwable;
                    }
                    drawContext.n().c();
                    drawContext.G(previousSize);
                }
                return v3.w_2.a;
            }
            case 5: {
                b2.f_2 loadState = (b2.f_2) obj;
                Y_2 isLoading = (Y_2) this.primary;
                J3.l_2.g(isLoading, "$isLoading$delegate");
                Y_2 isError = (Y_2) this.secondary;
                J3.l_2.g(isError, "$isError$delegate");
                J3.l_2.g(loadState, "state");
                // isLoading is true only for b2.d_2 and isError only for b2.c_2; any other state
                // clears both.
                isLoading.setValue(Boolean.valueOf(loadState instanceof b2.d_2));
                isError.setValue(Boolean.valueOf(loadState instanceof b2.c_2));
                return v3.w_2.a;
            }
            case 6: {
                l0.d_2 drawScope = (l0.d_2) obj;
                R0_2 isLoading = (Y_2) this.primary;
                J3.l_2.g(isLoading, "$isLoading$delegate");
                I lightGrayAnimation = (I) this.secondary;
                J3.l_2.g(lightGrayAnimation, "$lightGrayAnimation$delegate");
                J3.l_2.g(drawScope, "$this$drawBehind");
                // While loading, the fill takes the animated color from lightGrayAnimation.g, and
                // otherwise j0.u.g, over the whole drawScope.h() size.
                W0.h_2.y(drawScope, ((Boolean) isLoading.getValue()).booleanValue() ? ((j0.u) lightGrayAnimation.g.getValue()).a : j0.u.g, drawScope.h(), 122);
                return v3.w_2.a;
            }
            default: {
                i0.c_2 offset = (i0.c_2) obj;
                v0.A_2 node = (v0.A_2) this.primary;
                long layoutSize = node.z;
                // node.z is read as two 32-bit halves, the high half for x and the low half for y.
                // The radius is a third of the smaller half, e.g. 300 by 600 gives 100 and center
                // (150, 300).
                int radius = Math.min((int) (layoutSize >> 32), (int) (layoutSize & 4294967295L)) / 3;
                long currentSize = node.z;
                int centerX = ((int) (currentSize >> 32)) / 2;
                int centerY = ((int) (currentSize & 4294967295L)) / 2;
                // Squared distance of the tap from the center, compared with the squared radius.
                float distance = ((float) Math.pow(i0.c_2.d(offset.a_3) - centerX, 2.0d)) + ((float) Math.pow(i0.c_2.e(offset.a_3) - centerY, 2.0d));
                // A tap at (150, 350) gives 2500, within 10000, so the action in secondary runs; a
                // point exactly on the circle also counts.
                if (distance <= radius * radius) {
                    ((I3.a_2) this.secondary).c();
                }
                return v3.w_2.a;
            }
        }
    }
}
