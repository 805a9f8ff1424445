/*
 * Declares the single call a component uses to fill a UsageStatsService's injected fields.
 */
package com.android.geto.foregroundservice;

/**
 * Implemented by the service component to fill the service's injected fields.
 */
public interface UsageStatsService_GeneratedInjector {
  void injectUsageStatsService(UsageStatsService usageStatsService);
}
