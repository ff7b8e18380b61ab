package com.example.diagnosakerusakansepedamotor.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.diagnosakerusakansepedamotor.R
import com.example.diagnosakerusakansepedamotor.theme.outline
import com.example.diagnosakerusakansepedamotor.theme.onPrimaryContainer
import com.example.diagnosakerusakansepedamotor.theme.onSurfaceVariant
import com.example.diagnosakerusakansepedamotor.theme.primary
import com.example.diagnosakerusakansepedamotor.theme.primaryContainer
import com.example.diagnosakerusakansepedamotor.theme.secondary

/**
 * Each value is one composable body, created once and keyed by the integer passed first to
 * composableLambdaInstance. No body reads outside values, so one shared instance can serve every
 * call site. The suppressions cover the cast of each instance to Function2<Composer, Int, Unit>.
 */
@Suppress("UNCHECKED_CAST", "ktlint:standard:function-naming", "ktlint:standard:backing-property-naming", "ktlint:standard:property-naming")
internal object `ComposableSingletons$MenuUtamaScreenKt` {
    /**
     * Row content for the "Informasi Aplikasi" entry. It fills the size its caller gives, so the
     * caller decides the height.
     */
    internal val `lambda$1429126378`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1429126378,
            false,
            @Composable {

                // Ikon
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .padding(horizontal = 16.dp),
                ) {
                    // The icon has a null content description because the text beside it carries
                    // the meaning for accessibility.
                    Icon(
                        imageVector = Icons.Filled.Info,
                        contentDescription = null,
                        tint = secondary,
                    )
                    Spacer(Modifier.width(12.dp))
                    // Teks
                    Text(
                        text = "Informasi Aplikasi",
                        color = onSurfaceVariant,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold,
                    )

                    // A weighted child gets only the width left after the other children are
                    // measured. This pushes the chevron to the right edge, and with wide text the
                    // spacer can shrink to zero. Modifier.weight exists only inside a Row or
                    // Column scope.
                    Spacer(Modifier.weight(1f))

                    Icon(
                        imageVector = Icons.Filled.ChevronRight,
                        contentDescription = null,
                        tint = outline,
                    )
                }
            },
        ) as Function2<Composer, Int, Unit>

    /**
     * This uses the same layout as the information entry, with only the icon and text changed, so
     * the menu rows stay aligned.
     */
    internal val `lambda$-2105706679`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -2105706679,
            false,
            @Composable {

                // Ikon
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .padding(horizontal = 16.dp),
                ) {
                    Icon(
                        imageVector = Icons.Filled.History,
                        contentDescription = null,
                        tint = secondary,
                    )
                    Spacer(Modifier.width(12.dp))
                    // Teks
                    Text(
                        text = "Riwayat Diagnosa",
                        color = onSurfaceVariant,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold,
                    )

                    Spacer(Modifier.weight(1f))

                    Icon(
                        imageVector = Icons.Filled.ChevronRight,
                        contentDescription = null,
                        tint = outline,
                    )
                }
            },
        ) as Function2<Composer, Int, Unit>

    /**
     * Header row with a fixed 56.dp height instead of fillMaxSize, so its height does not depend
     * on its parent.
     */
    internal val `lambda$1779042979`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1779042979,
            false,
            @Composable {

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .height(56.dp),
                ) {
                    // R.drawable.logom must exist as a drawable resource, or the resource
                    // reference fails to compile.
                    Image(
                        painter = painterResource(id = R.drawable.logom),
                        contentDescription = "Logo aplikasi",
                        modifier =
                            Modifier
                                .size(28.dp),
                    )
                    Spacer(Modifier.width(8.dp))
                    Text(
                        text = "DiagnosaMotor",
                        color = primary,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    // The version label is pushed to the far right. The logo and title stay at the
                    // start because of Arrangement.Start.
                    Spacer(Modifier.weight(1f))
                    Text(
                        text = "v1.0",
                        color = onSurfaceVariant,
                        fontSize = 11.sp,
                    )
                }
            },
        ) as Function2<Composer, Int, Unit>

    /**
     * Main consultation card content. The 16.dp padding applies on all sides, unlike the
     * horizontal-only padding of the smaller entries.
     */
    internal val `lambda$1906707457`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1906707457,
            false,
            @Composable {

                // Isi kartu dalam tampilan baris
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .padding(16.dp),
                ) {
                    // Ikon dalam lingkaran
                    Box(
                        contentAlignment = Alignment.Center,
                        modifier =
                            Modifier
                                .size(52.dp)
                                .clip(CircleShape)
                                .background(primaryContainer),
                    ) {
                        // The enclosing Box clips to CircleShape before drawing its background, so
                        // the fill is circular. Swapping those two modifiers would paint a square.
                        Icon(
                            imageVector = Icons.Filled.PlayArrow,
                            contentDescription = null,
                            tint = onPrimaryContainer,
                            modifier = Modifier.size(28.dp),
                        )
                    }
                    Spacer(Modifier.width(16.dp))
                    // Teks
                    Column(
                        horizontalAlignment = Alignment.Start,
                        verticalArrangement = Arrangement.Top,
                    ) {
                        Text(
                            text = "Mulai Konsultasi",
                            color = primary,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        // The subtitle has no maxLines, so long text wraps inside the Column
                        // instead of being cut off.
                        Text(
                            text = "Pilih gejala dan diagnosa kerusakan motor",
                            color = onSurfaceVariant,
                            fontSize = 12.sp,
                        )
                    }

                    // The Column is not weighted, so it is measured first and the spacer takes
                    // only what remains.
                    Spacer(Modifier.weight(1f))

                    Icon(
                        imageVector = Icons.Filled.ChevronRight,
                        contentDescription = null,
                        tint = outline,
                    )
                }
            },
        ) as Function2<Composer, Int, Unit>
}
