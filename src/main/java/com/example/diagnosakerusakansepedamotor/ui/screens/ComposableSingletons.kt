/*
 * Holds the fixed composable lambdas that make up a read-only application information screen, each
 * kept as a val in one object so every call shares the same lambda instance. screenContent is the
 * entry point. It takes the host's content padding and lays out a scrollable column: a gradient
 * header with logo, title and version chip, then a series of InfoCard calls, then a bordered card.
 * versionLabel and verifiedIcon are used only as the chip's slots. statsCardContent is used only
 * as that last card's body. All text and counts are literal strings, so nothing here reads app
 * state.
 */
package com.example.diagnosakerusakansepedamotor.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Calculate
import androidx.compose.material.icons.filled.CarRepair
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Payments
import androidx.compose.material.icons.filled.School
import androidx.compose.material.icons.filled.TrendingUp
import androidx.compose.material.icons.filled.Verified
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.diagnosakerusakansepedamotor.R
import com.example.diagnosakerusakansepedamotor.theme.onPrimary
import com.example.diagnosakerusakansepedamotor.theme.outlineVariant
import com.example.diagnosakerusakansepedamotor.theme.primary
import com.example.diagnosakerusakansepedamotor.theme.surfaceContainer

/** Shared composable lambdas used by the application information screen. */
public object ComposableSingletons {
  /**
   * Plain title text for a top bar slot; semi-bold weight is the only styling, so size and colour
   * come from whatever slot hosts it.
   */
  internal val topBarTitle: @Composable () -> Unit = {
    Text("Informasi Aplikasi", fontWeight = FontWeight.SemiBold)
  }

  /**
   * Icon only, with "Kembali" as its accessibility description; it carries no click handler, so
   * the hosting slot must supply the back action.
   */
  internal val backIcon: @Composable () -> Unit = {
    Icon(Icons.Default.ArrowBack, "Kembali")
  }

  /**
   * Label for the header AssistChip in screenContent; the version is a literal string, so a new
   * release needs this text edited by hand.
   */
  internal val versionLabel: @Composable () -> Unit = {
    Text("Versi 1.0.0", fontSize = 12.sp)
  }

  /**
   * Leading icon of the same chip; the null content description leaves it out of accessibility
   * output, because the label beside it already gives the version.
   */
  internal val verifiedIcon: @Composable () -> Unit = {
    Icon(Icons.Default.Verified, null, Modifier.size(16.dp))
  }

  /**
   * Typed with a ColumnScope receiver so it can be passed straight as Card content. It shows three
   * counts with a divider between each pair. The counts are literals: "11" matches the eleven
   * entries listed in the damage InfoCard, and it must be kept in step with that list by hand.
   */
  internal val statsCardContent: @Composable ColumnScope.() -> Unit = {
    Row(Modifier.padding(16.dp).fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.Top, content = {
      VersionItem("11", "Jenis Kerusakan")
      VersionDivider()
      VersionItem("48", "Gejala")
      VersionDivider()
      VersionItem("65", "Rules")
    })
  }

  /**
   * The order of modifiers matters here. The host padding is applied before verticalScroll, so the
   * scroll viewport stays inside the host's insets. The 16dp applied after verticalScroll pads the
   * scrolled content instead, so that margin scrolls with the cards. In the header, clip comes
   * before background, so the gradient is cut to the 20dp rounded corners. The chip's onClick is
   * empty, which makes it display-only. Each InfoCard takes a title, body text and icon, and 12dp
   * spacers separate consecutive cards.
   */
  internal val screenContent: @Composable (PaddingValues) -> Unit = { padding ->
    Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, content = {
      Box(Modifier.fillMaxWidth().clip(RoundedCornerShape(20.dp)).background(Brush.linearGradient(listOf(primary, Color(0xFF0052CC)))).padding(24.dp), contentAlignment = Alignment.Center, content = {
        Column(horizontalAlignment = Alignment.CenterHorizontally, content = {
          Image(painterResource(R.drawable.logom), "Logo aplikasi", Modifier.size(72.dp))
          Spacer(Modifier.height(12.dp))
          Text("Diagnosa Kerusakan\nSepeda Motor", color = onPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
          Spacer(Modifier.height(4.dp))
          Text("Yamaha Mio M3 Expert System", color = onPrimary.copy(0.7f), fontSize = 12.sp)
          Spacer(Modifier.height(8.dp))
          AssistChip(onClick = {}, label = versionLabel, leadingIcon = verifiedIcon, colors = AssistChipDefaults.assistChipColors(containerColor = onPrimary.copy(0.2f)))
        })
      })
      Spacer(Modifier.height(16.dp))
      InfoCard("Tentang Aplikasi", "Aplikasi ini merupakan sistem pakar yang dirancang untuk membantu pengguna mendiagnosis kerusakan umum pada sepeda motor Yamaha Mio M3. Sistem menggunakan metode Rule-Based dan Certainty Factor untuk memberikan hasil diagnosis yang akurat.", Icons.Default.Info)
      Spacer(Modifier.height(12.dp))
      InfoCard("Metode yang Digunakan", "• Rule-Based: Pencocokan gejala dengan basis aturan pakar.\n• Certainty Factor (CF): Menghitung tingkat keyakinan diagnosis.\n• Rumus: CF(H,E) = CF Pakar × CF User\n• Kombinasi: CF_combine = CF1 + CF2 × (1 - CF1)", Icons.Default.Calculate)
      Spacer(Modifier.height(12.dp))
      InfoCard("Skala Keyakinan Pengguna", "0.0 → Tidak Tahu\n0.2 → Sedikit Yakin\n0.4 → Cukup Yakin\n0.6 → Yakin\n0.8 → Sangat Yakin\n1.0 → Pasti", Icons.Default.TrendingUp)
      Spacer(Modifier.height(12.dp))
      InfoCard("Kerusakan yang Dapat Didiagnosis", "1. Aki lemah atau rusak\n2. Busi kotor atau rusak\n3. Gangguan sistem injeksi\n4. Filter udara kotor\n5. Pompa bahan bakar bermasalah\n6. Kerusakan CVT\n7. Kiprok (Regulator/Rectifier) rusak\n8. Sekring (fuse) putus\n9. Rem kurang pakem\n10. Oli mesin kurang atau kotor\n11. Piston/ring piston aus", Icons.Default.CarRepair)
      Spacer(Modifier.height(12.dp))
      InfoCard("Estimasi Biaya Perbaikan", "Setiap hasil diagnosis kini dilengkapi estimasi biaya perbaikan, mencakup kategori jasa servis (Ringan/Sedang/Berat) beserta kisaran biaya jasa dan biaya sparepart terkait. Total estimasi biaya ditampilkan sebagai rentang Rp minimum - Rp maksimum. Estimasi ini dapat berbeda dengan kondisi aktual di bengkel.", Icons.Default.Payments)
      Spacer(Modifier.height(12.dp))
      InfoCard("Pengembang", "Aplikasi ini dikembangkan sebagai tugas akhir (skripsi) dengan topik:\n\"Sistem Pakar Diagnosis Kerusakan Sepeda Motor Yamaha Mio M3 Menggunakan Metode Rule-Based dan Certainty Factor\"", Icons.Default.School)
      Spacer(Modifier.height(12.dp))
      Card(Modifier.fillMaxWidth(), RoundedCornerShape(12.dp), colors = CardDefaults.cardColors(containerColor = surfaceContainer), border = BorderStroke(1.dp, outlineVariant), content = statsCardContent)
    })
  }
}
