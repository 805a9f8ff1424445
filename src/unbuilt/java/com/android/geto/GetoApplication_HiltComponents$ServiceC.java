package com.android.geto;

import com.android.geto.foregroundservice.UsageStatsService_GeneratedInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Service-level component whose only injection target is UsageStatsService.
 */
public abstract class GetoApplication_HiltComponents$ServiceC implements UsageStatsService_GeneratedInjector,
    ServiceComponent,
    GeneratedComponent {
}
