/*
 * Hilt entry point installed in the service component; the component implements
 * injectServiceDownload, which Hilt_ServiceDownload calls from inject to fill ServiceDownload's
 * fields.
 */
package com.evbedex.babyandlittlegirls.domain.download;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ServiceDownload.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface ServiceDownload_GeneratedInjector {
  void injectServiceDownload(ServiceDownload serviceDownload);
}
