/*
 * Holds the fixed text slots of the shortcut dialog as composable lambdas that are created once
 * when the object initializes and then shared. Two slots show the short and long label captions.
 * Two row-scoped slots pass the cancel and add texts through rowContent.
 */
package com.android.geto.feature.appsettings.dialog.shortcut

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.android.geto.feature.appsettings.R
import com.android.geto.feature.appsettings.dialog.rowContent

internal object `ComposableSingletons$ShortcutDialogKt` {
    /**
     * Each slot reads its string through stringResource at composition, so the caption follows the
     * active configuration.
     */
    internal val lambda_1: Function2<Composer, Int, Any?> = composableLambdaInstance(-1122653984, false, @Composable {
        Text(text = stringResource(R.string.short_label))
    })

    internal val lambda_2: Function2<Composer, Int, Any?> = composableLambdaInstance(-1357192041, false, @Composable {
        Text(text = stringResource(R.string.long_label))
    })

    /**
     * The RowScope receiver gives this slot the shape of row-based content.
     */
    internal val lambda_3: Function3<RowScope, Composer, Int, Any?> = composableLambdaInstance(-1102971342, false, rowContent(@Composable {
        Text(text = stringResource(R.string.cancel))
    }))

    internal val lambda_4: Function3<RowScope, Composer, Int, Any?> = composableLambdaInstance(286588841, false, rowContent(@Composable {
        Text(text = stringResource(R.string.add))
    }))
}
