/*
 * Shows a checklist of motorcycle symptoms grouped by category, lets the user tick symptoms and
 * set a confidence value for each, and starts a diagnosis. KonsultasiScreen reads gejalaList and
 * selectedSymptoms from AppViewModel as Compose state. Each GejalaCard holds no state of its own:
 * it draws one symptom with its entry from selectedSymptoms and sends checkbox and slider changes
 * back through toggleSymptom and updateCfUser. The view model's flows therefore decide what is
 * shown as ticked. The Diagnosa button rejects an empty selection with a local message; otherwise
 * it calls runDiagnosis and then onDiagnose.
 */
package com.example.diagnosakerusakansepedamotor.ui.screens

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.diagnosakerusakansepedamotor.data.local.GejalaEntity
import com.example.diagnosakerusakansepedamotor.logic.CertaintyFactorEngine
import com.example.diagnosakerusakansepedamotor.logic.SelectedGejala
import com.example.diagnosakerusakansepedamotor.theme.error
import com.example.diagnosakerusakansepedamotor.theme.onSurface
import com.example.diagnosakerusakansepedamotor.theme.onSurfaceVariant
import com.example.diagnosakerusakansepedamotor.theme.outline
import com.example.diagnosakerusakansepedamotor.theme.outlineVariant
import com.example.diagnosakerusakansepedamotor.theme.primary
import com.example.diagnosakerusakansepedamotor.theme.primaryContainer
import com.example.diagnosakerusakansepedamotor.theme.surface
import com.example.diagnosakerusakansepedamotor.theme.surfaceContainerLowest
import com.example.diagnosakerusakansepedamotor.ui.AppViewModel

// ═══════════════════════════════════════════════════════════════════════════════
// KONSULTASI (Checklist Gejala + CF User)
// ═══════════════════════════════════════════════════════════════════════════════
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun KonsultasiScreen(
    viewModel      : AppViewModel,
    onBack         : () -> Unit,
    onDiagnose     : () -> Unit
) {
    // Both flows are collected as state, so any update from the view model to the list or the
    // selection recomposes the screen, including the counter and every card.
    val gejalaList by viewModel.gejalaList.collectAsState()
    // A map keyed by id_gejala: a present key means the symptom is ticked, and its SelectedGejala
    // value carries the cfUser used by the card's slider.
    val selectedSymptoms by viewModel.selectedSymptoms.collectAsState()
    // Kept only in this composable rather than the view model. An empty string means no message is
    // shown, and the string is reset to empty on every accepted Diagnosa press.
    var validationMessage by remember { mutableStateOf("") }

    // With enabled set to false, this handler does not intercept the system back press; on this
    // screen onBack is reached through the top bar icon.
    BackHandler(enabled = false, onBack = onBack)

    // Group gejala by kategori
    val grouped = gejalaList.groupBy { it.kategori }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Konsultasi", fontWeight = FontWeight.Bold) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.Default.ArrowBack, contentDescription = "Kembali")
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = surface
                )
            )
        },
        bottomBar = {
            Surface(
                color = surface,
                shadowElevation = 8.dp
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The size of the map equals the number of ticked symptoms; for example, three
                    // ticked cards give "3 gejala dipilih".
                    Text(
                        text     = "${selectedSymptoms.size} gejala dipilih",
                        fontSize = 12.sp,
                        color    = onSurfaceVariant
                    )
                    // The error line, with its own 8dp spacer above it, appears only after a press
                    // was rejected and stays until the next accepted press.
                    if (validationMessage.isNotEmpty()) {
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = validationMessage,
                            fontSize = 12.sp,
                            color = error
                        )
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    // With a non-empty selection, the old message is cleared, then runDiagnosis is
                    // called before onDiagnose, so the view model is asked for results before the
                    // caller leaves this screen.
                    Button(
                        onClick = {
                            if (selectedSymptoms.isEmpty()) {
                                // An empty map stops here: the message is set and return@Button
                                // exits the lambda, so neither runDiagnosis nor onDiagnose runs.
                                validationMessage = "Pilih minimal satu gejala sebelum diagnosa."
                                return@Button
                            }
                            validationMessage = ""
                            viewModel.runDiagnosis()
                            onDiagnose()
                        },
                        modifier = Modifier.fillMaxWidth().height(52.dp),
                        shape    = RoundedCornerShape(12.dp)
                    ) {
                        Text("Diagnosa", fontWeight = FontWeight.Bold)
                    }
                }
            }
        }
    ) { padding ->
        if (gejalaList.isEmpty()) {
            // While gejalaList is empty, this spinner and text are shown in place of the list, and
            // the Diagnosa bar still stays visible below them.
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    CircularProgressIndicator()
                    Spacer(Modifier.height(12.dp))
                    Text("Memuat data gejala...", color = onSurfaceVariant)
                }
            }
        } else {
            LazyColumn(
                modifier        = Modifier.fillMaxSize().padding(padding),
                contentPadding  = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // This empty item still takes a slot, so spacedBy adds a 12dp gap above the first
                // category header.
                item {  }

                // groupBy keeps categories in the order each first appears in gejalaList and keeps
                // symptoms in list order within each category. Each category emits one header item
                // followed by its cards.
                grouped.forEach { (kategori, list) ->
                    item {
                        Text(
                            text     = kategori,
                            modifier = Modifier.padding(vertical = 4.dp),
                            color    = primary,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 1.sp
                        )
                    }
                    // Keys span the whole LazyColumn, so id_gejala must be unique across all
                    // categories. Compose rejects a duplicate key. A missing map entry gives null,
                    // which draws the card unticked.
                    items(list, key = { it.id_gejala }) { gejala ->
                        GejalaCard(
                            gejala      = gejala,
                            selected    = selectedSymptoms[gejala.id_gejala],
                            onToggle    = { checked -> viewModel.toggleSymptom(gejala, checked) },
                            onCfChange  = { cf -> viewModel.updateCfUser(gejala.id_gejala, cf) }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws one symptom as a card. Whether it is ticked depends only on selected being non-null, and
 * the confidence slider appears only while the symptom is ticked. Every change is reported through
 * the callbacks, and the card itself keeps no state.
 */
@Composable
fun GejalaCard(
    gejala      : GejalaEntity,
    selected    : SelectedGejala?,
    onToggle    : (Boolean) -> Unit,
    onCfChange  : (Double) -> Unit
) {
    val isSelected = selected != null

    // A ticked card gets a lightly tinted primaryContainer background and a 1.5dp primary border.
    // An unticked card uses the lowest surface colour with a 1dp outlineVariant border.
    Card(
        modifier  = Modifier.fillMaxWidth(),
        shape     = RoundedCornerShape(12.dp),
        colors    = CardDefaults.cardColors(
            containerColor = if (isSelected) primaryContainer.copy(alpha = 0.12f) else surfaceContainerLowest
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        border    = BorderStroke(
            width = if (isSelected) 1.5.dp else 1.dp,
            color = if (isSelected) primary else outlineVariant
        )
    ) {
        Column(modifier = Modifier.padding(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The new checked value goes straight to onToggle, so the box changes only after
                // the view model updates selectedSymptoms and the card recomposes.
                Checkbox(
                    checked  = isSelected,
                    onCheckedChange = onToggle,
                    colors   = CheckboxDefaults.colors(checkedColor = primary)
                )
                Spacer(Modifier.width(8.dp))
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text     = gejala.nama_gejala,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        color    = onSurface
                    )
                    Text(
                        text  = gejala.kode_gejala,
                        fontSize = 10.sp,
                        color    = outline
                    )
                }
            }

            // Shows and hides the confidence controls with animation whenever the tick changes; no
            // controls show for unticked symptoms.
            AnimatedVisibility(visible = isSelected) {
                Column(
                    modifier = Modifier.padding(start = 40.dp, top = 8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // While the controls animate out, selected is already null, so 0.6 is used.
                    // The slider maps cfUser to a position, for example 0.6 / 0.2 = 3 out of 0..5.
                    // When the user drags, the position is truncated to an integer, multiplied by
                    // 0.2 and clamped to 0..1, so position 5 gives 1.0.
                    val cfUser = selected?.cfUser ?: 0.6
                    // The wording comes from CertaintyFactorEngine.cfUserLabel for the current
                    // value, so it changes with each slider step.
                    Text(
                        text = "Tingkat Keyakinan: ${CertaintyFactorEngine.cfUserLabel(cfUser)}",
                        fontSize = 12.sp,
                        color = primary,
                        fontWeight = FontWeight.SemiBold
                    )

                    // Slider works in steps of 0.2 over 0..5
                    Slider(
                        value = (cfUser / 0.2f).toFloat(),
                        onValueChange = { step ->
                            val updated = (step.toInt() * 0.2).coerceIn(0.0, 1.0)
                            onCfChange(updated)
                        },
                        valueRange = 0f..5f,
                        steps = 4,
                        colors = SliderDefaults.colors(
                            thumbColor = primary,
                            activeTrackColor = primary
                        )
                    )

                    // These end labels sit under the slider's ends: "Tidak Tahu" marks position 0
                    // (cf 0.0) and "Pasti" marks position 5 (cf 1.0).
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text("Tidak Tahu", fontSize = 9.sp, color = outline)
                        Text("Pasti", fontSize = 9.sp, color = outline)
                    }

                    // format uses the device's default locale, so one decimal is shown with that
                    // locale's separator, such as 0,6 instead of 0.6 in some locales.
                    Text(
                        text = "CF User = ${"%.1f".format(cfUser)}",
                        modifier = Modifier.padding(top = 2.dp),
                        fontSize = 10.sp,
                        color = outline
                    )
                }
            }
        }
    }
}
