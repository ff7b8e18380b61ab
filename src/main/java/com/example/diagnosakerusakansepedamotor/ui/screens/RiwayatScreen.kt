/*
 * Lists saved diagnosis history from AppViewModel.historyList as cards showing date, damage name,
 * percentage and solution, each with a delete button. The list is collected as state and the
 * screen keeps no copy of its own, so when a delete changes historyList the screen recomposes from
 * the new value. An empty list shows a placeholder message instead, and the back arrow calls
 * onBackToMenu.
 */
package com.example.diagnosakerusakansepedamotor.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.diagnosakerusakansepedamotor.theme.error
import com.example.diagnosakerusakansepedamotor.theme.onSurface
import com.example.diagnosakerusakansepedamotor.theme.onSurfaceVariant
import com.example.diagnosakerusakansepedamotor.theme.outline
import com.example.diagnosakerusakansepedamotor.theme.outlineVariant
import com.example.diagnosakerusakansepedamotor.theme.primary
import com.example.diagnosakerusakansepedamotor.theme.surface
import com.example.diagnosakerusakansepedamotor.theme.surfaceContainerLowest
import com.example.diagnosakerusakansepedamotor.ui.AppViewModel

// ═══════════════════════════════════════════════════════════════════════════════
// RIWAYAT DIAGNOSA (saved results, newest first)
// ═══════════════════════════════════════════════════════════════════════════════
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RiwayatScreen(viewModel: AppViewModel, onBackToMenu: () -> Unit) {
    // Row order is whatever the view model emits; this screen does not sort.
    val historyList by viewModel.historyList.collectAsState()

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Riwayat Diagnosa", fontWeight = FontWeight.Bold) },
                navigationIcon = {
                    IconButton(onClick = onBackToMenu) {
                        Icon(Icons.Default.ArrowBack, contentDescription = "Kembali")
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = surface)
            )
        }
    ) { padding ->
        if (historyList.isEmpty()) {
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                Text("Belum ada riwayat diagnosa.", color = onSurfaceVariant)
            }
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(padding),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Keying by id_diagnosis lets a card keep its identity and state when rows above
                // it are deleted; LazyColumn requires these keys to be unique, so two items with
                // the same id would throw.
                items(historyList, key = { it.id_diagnosis }) { item ->
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(12.dp),
                        colors = CardDefaults.cardColors(containerColor = surfaceContainerLowest),
                        border = BorderStroke(1.dp, outlineVariant)
                    ) {
                        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.Top) {
                            Column(modifier = Modifier.weight(1f)) {
                                // tanggal is shown as stored, with no parsing or reformatting.
                                Text(item.tanggal, color = outline, fontSize = 11.sp)
                                Text(item.hasil_diagnosis, color = onSurface, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                                // Same format as the result card: a persentase of 42.0 prints as
                                // 42.00%.
                                Text("%.2f%%".format(item.persentase), color = primary, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
                                Text(item.solusi, color = onSurfaceVariant, fontSize = 12.sp)
                            }
                            // Deletes at once with no confirmation; the card disappears when
                            // historyList next emits without it.
                            IconButton(onClick = { viewModel.deleteHistory(item.id_diagnosis) }) {
                                Icon(Icons.Default.Delete, contentDescription = "Hapus", tint = error)
                            }
                        }
                    }
                }
            }
        }
    }
}
