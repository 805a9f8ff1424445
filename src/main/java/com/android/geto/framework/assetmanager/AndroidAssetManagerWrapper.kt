/*
 * Reads the bundled app setting templates from a JSON asset and decodes them into a list, on the
 * I/O dispatcher so callers need not leave the main thread themselves.
 */
package com.android.geto.framework.assetmanager

import android.content.Context
import com.android.geto.core.domain.framework.AssetManagerWrapper
import com.android.geto.core.domain.model.AppSettingTemplate
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream

class AndroidAssetManagerWrapper @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    context: Context,
) : AssetManagerWrapper {
    private val assetManager = context.assets

    @OptIn(ExperimentalSerializationApi::class)
    override suspend fun getAppSettingTemplates(): List<AppSettingTemplate> = withContext(ioDispatcher) {
        // use closes the asset stream even when decoding throws; a missing file or malformed JSON
        // reaches the caller as an exception.
        assetManager.open("AppSettingTemplates.json").use { Json.decodeFromStream(it) }
    }
}
