/*
 * Holds the fixed text slots of the app setting dialog as composable lambdas, each created once
 * when the object initializes and then shared. Four slots show the caption strings for the label,
 * launch value, revert value and key fields. Two row-scoped slots pass the cancel and add texts
 * through rowContent.
 */
package com.android.geto.feature.appsettings.dialog.appsetting

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.android.geto.feature.appsettings.R
import com.android.geto.feature.appsettings.dialog.rowContent

internal object `ComposableSingletons$AppSettingDialogKt` {
    /**
     * The integer is the key the Compose runtime uses to identify this lambda. Because
     * stringResource runs at composition, the text follows the current configuration.
     */
    internal val lambda_1: Function2<Composer, Int, Any?> = composableLambdaInstance(-931088498, false, @Composable {
        Text(text = stringResource(R.string.setting_label))
    })

    internal val lambda_2: Function2<Composer, Int, Any?> = composableLambdaInstance(-1475982267, false, @Composable {
        Text(text = stringResource(R.string.setting_value_on_launch))
    })

    internal val lambda_3: Function2<Composer, Int, Any?> = composableLambdaInstance(884778630, false, @Composable {
        Text(text = stringResource(R.string.setting_value_on_revert))
    })

    internal val lambda_4: Function2<Composer, Int, Any?> = composableLambdaInstance(1800802609, false, @Composable {
        Text(text = stringResource(R.string.setting_key))
    })

    /**
     * Function3 with a RowScope receiver gives this slot the shape that row-based content such as
     * button bodies expects.
     */
    internal val lambda_5: Function3<RowScope, Composer, Int, Any?> = composableLambdaInstance(201294455, false, rowContent(@Composable {
        Text(text = stringResource(R.string.cancel))
    }))

    internal val lambda_6: Function3<RowScope, Composer, Int, Any?> = composableLambdaInstance(835931822, false, rowContent(@Composable {
        Text(text = stringResource(R.string.add))
    }))
}
