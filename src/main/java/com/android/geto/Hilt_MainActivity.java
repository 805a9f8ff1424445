/*
 * Base class of MainActivity that performs its Hilt injection and connects its view models to the
 * graph. A context-available listener calls inject() once. inject() lazily creates the
 * ActivityComponentManager, takes its component and injects the activity through
 * MainActivity_GeneratedInjector. onCreate then gets the SavedStateHandleHolder from the same
 * manager, and onDestroy clears it. getDefaultViewModelProviderFactory sends view model creation
 * through the graph.
 */
package com.android.geto;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  /**
   * Stays null when onCreate runs with an application that is not a GeneratedComponentManager,
   * which is why onDestroy checks for null.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Written under componentManagerLock and read without it; volatile makes a written manager
   * visible to every thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject(), so a repeated context-available event does not inject the activity twice.
   */
  public boolean injected = false;

  /**
   * Injection runs once, when the activity's context becomes available, before onCreate.
   */
  public Hilt_MainActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * The holder gives view models their SavedStateHandle; a recreated activity hands it new extras.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without a Hilt application there is no component manager to ask, so the holder is left
    // unset.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      // Clears the holder obtained in onCreate when the activity is destroyed.
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    // Goes through componentManager(), so the first call here also creates the manager.
    return this.componentManager().generatedComponent();
  }

  /**
   * Created on first use; the volatile check skips the lock afterwards.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // Set before the injection call, so any later call returns at once.
      injected = true;
      ((MainActivity_GeneratedInjector) this.generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
    }
  }

  /**
   * View models with a Hilt binding come from the graph; any other falls back to the default factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
