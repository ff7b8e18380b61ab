/*
 * Shows the ranked diagnosis results held by AppViewModel, one card per result, with matched
 * symptoms and their certainty values, a description, a solution and, where available, a cost
 * estimate. The screen collects three view-model flows as state, so each new emission recomposes
 * it. A local flag decides whether the questionnaire dialog is shown. Back and reset go straight
 * to the caller, while the home button only raises the dialog, and navigation home happens from
 * the dialog's answers. HasilCard draws a single result and receives its rank and cost from the
 * screen.
 */
package com.example.diagnosakerusakansepedamotor.ui.screens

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
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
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
import com.example.diagnosakerusakansepedamotor.logic.CertaintyFactorEngine
import com.example.diagnosakerusakansepedamotor.logic.DiagnosisResult
import com.example.diagnosakerusakansepedamotor.logic.EstimasiBiaya
import com.example.diagnosakerusakansepedamotor.logic.EstimasiBiayaEngine.formatRupiah
import com.example.diagnosakerusakansepedamotor.theme.onSurface
import com.example.diagnosakerusakansepedamotor.theme.onSurfaceVariant
import com.example.diagnosakerusakansepedamotor.theme.outlineVariant
import com.example.diagnosakerusakansepedamotor.theme.primary
import com.example.diagnosakerusakansepedamotor.theme.surface
import com.example.diagnosakerusakansepedamotor.theme.surfaceContainerLowest
import com.example.diagnosakerusakansepedamotor.ui.AppViewModel

// ═══════════════════════════════════════════════════════════════════════════════
// HASIL DIAGNOSIS (ranked results + estimasi biaya)
// ═══════════════════════════════════════════════════════════════════════════════
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HasilDiagnosisScreen(
    viewModel      : AppViewModel,
    onBack         : () -> Unit,
    onReset        : () -> Unit,
    onNavigateHome : () -> Unit
) {
    // An empty list shows the placeholder below instead of cards; list order decides the ranks.
    val results by viewModel.diagnosisResults.collectAsState()
    val biaya by viewModel.estimasiBiaya.collectAsState()
    val googleFormUrl by viewModel.googleFormUrl.collectAsState()
    // remember keeps the flag across recompositions; it starts false, so the dialog is hidden on
    // entry.
    var showKuesioner by remember { mutableStateOf(false) }

    // Leaving for the menu first asks for the questionnaire; either answer then goes home.
    if (showKuesioner) {
        // The flag is cleared before navigating so the dialog does not stay up if this screen
        // remains composed; both dialog callbacks share this lambda, so either answer ends on the
        // home screen.
        val goHome = { showKuesioner = false; onNavigateHome() }
        KuesionerDialog(googleFormUrl = googleFormUrl, onOpenForm = goHome, onSkip = goHome)
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Hasil Diagnosis", fontWeight = FontWeight.Bold) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.Default.ArrowBack, contentDescription = "Kembali")
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = surface)
            )
        },
        bottomBar = {
            Surface(color = surface, shadowElevation = 8.dp) {
                Row(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                    // Handed to the caller unchanged; this screen clears nothing itself.
                    OutlinedButton(onClick = onReset, modifier = Modifier.weight(1f)) { Text("Diagnosa Ulang") }
                    Spacer(Modifier.width(12.dp))
                    // Only raises the flag; the recomposition it triggers shows KuesionerDialog.
                    Button(onClick = { showKuesioner = true }, modifier = Modifier.weight(1f)) { Text("Menu Utama") }
                }
            }
        }
    ) { padding ->
        if (results.isEmpty()) {
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                Text("Belum ada hasil diagnosis.", color = onSurfaceVariant)
            }
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(padding),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // index is zero-based, so the first result gets rank 1 and the highlighted border;
                // the cost is looked up by id_kerusakan, and a result with no entry is drawn
                // without the cost block.
                itemsIndexed(results) { index, result ->
                    HasilCard(rank = index + 1, result = result, biaya = biaya[result.kerusakan.id_kerusakan])
                }
            }
        }
    }
}

/**
 * Draws one result; rank 1 gets a 1.5 dp primary border, and every other rank gets a 1 dp
 * outlineVariant border.
 */
@Composable
fun HasilCard(rank: Int, result: DiagnosisResult, biaya: EstimasiBiaya?) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = surfaceContainerLowest),
        border = BorderStroke(if (rank == 1) 1.5.dp else 1.dp, if (rank == 1) primary else outlineVariant)
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    "$rank. ${result.kerusakan.nama_kerusakan}",
                    modifier = Modifier.weight(1f),
                    color = onSurface, fontSize = 16.sp, fontWeight = FontWeight.Bold
                )
                // persentase is already on a 0 to 100 scale, so 95.4 prints as 95.40%;
                // String.format follows the device locale, so the decimal separator can be a
                // comma.
                Text("%.2f%%".format(result.persentase), color = primary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            }
            Spacer(Modifier.height(8.dp))
            Text("Gejala yang cocok:", color = onSurface, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
            result.matchedSymptoms.forEach {
                Text(
                    "• ${it.gejala.nama_gejala}\n  CF User ${"%.1f".format(it.cfUser)} (${CertaintyFactorEngine.cfUserLabel(it.cfUser)})" +
                        " × CF Pakar ${"%.1f".format(it.cfPakar)} = CF Hasil ${"%.2f".format(it.cfHasil)}",
                    color = onSurfaceVariant, fontSize = 12.sp
                )
            }
            Spacer(Modifier.height(8.dp))
            Text("Deskripsi", color = onSurface, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
            Text(result.kerusakan.deskripsi, color = onSurfaceVariant, fontSize = 12.sp)
            Spacer(Modifier.height(8.dp))
            Text("Solusi", color = onSurface, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
            Text(result.kerusakan.solusi, color = onSurfaceVariant, fontSize = 12.sp)
            // With no estimate for this damage, the whole cost section, including its heading, is
            // left out.
            if (biaya != null) {
                Spacer(Modifier.height(8.dp))
                Text("Estimasi Biaya", color = onSurface, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
                Text("Kategori jasa: ${biaya.kategoriJasa}", color = onSurfaceVariant, fontSize = 12.sp)
                Text("Jasa: ${formatRupiah(biaya.biayaJasaMin)} - ${formatRupiah(biaya.biayaJasaMax)}", color = onSurfaceVariant, fontSize = 12.sp)
                // One line per sparepart; an empty list leaves just the service and total lines.
                biaya.spareparts.forEach {
                    Text("${it.nama_sparepart}: ${formatRupiah(it.harga_min)} - ${formatRupiah(it.harga_max)}", color = onSurfaceVariant, fontSize = 12.sp)
                }
                // For example, service at Rp 15.000 - Rp 25.000 plus a single busi at Rp 20.000 -
                // Rp 40.000 shows Total: Rp 35.000 - Rp 65.000.
                Text(
                    "Total: ${formatRupiah(biaya.totalBiayaMin)} - ${formatRupiah(biaya.totalBiayaMax)}",
                    color = primary, fontSize = 13.sp, fontWeight = FontWeight.Bold
                )
            }
        }
    }
}
