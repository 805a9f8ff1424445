/*
 * Looks up an owner object during composition by reading a composition-local key. When that read
 * yields null, it falls back to the result of P_2.h applied to a View read from another local.
 * Each startGroup is matched by an endGroup before returning, so the composer's group nesting
 * stays balanced on both paths.
 */
package app.lifecycle.local;

import app.runtime.GroupComposer;
import app.runtime.LocalKey;
import app.runtime.LocalPolicy;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.P_2;
import androidx.lifecycle.a0_2;

public abstract class ViewModelStoreOwnerLocal {
   public static final LocalKey viewModelStoreOwnerLocal;

   public static a0_2 currentViewModelStoreOwner(GroupComposer composer) {
      // Opens the outer group; the endGroup just before the return closes it.
      composer.startGroup(-584162872);
      a0_2 owner = (a0_2)composer.readLocal(viewModelStoreOwnerLocal);
      if (owner == null) {
         // Falls back to the owner attached to the current view.
         composer.startGroup(1382572291);
         // Runs only when no value was provided for the key, including the default case.
         owner = P_2.h((View)composer.readLocal(AndroidCompositionLocals_androidKt.f));
         composer.endGroup(false);
      }

      composer.endGroup(false);
      return owner;
   }

   static {
      // The default provider returns null, so a read where nothing was provided takes the fallback
      // path.
      viewModelStoreOwnerLocal = new LocalKey(NullLocalProvider.EMPTY, LocalPolicy.DEFAULT);
   }
}
