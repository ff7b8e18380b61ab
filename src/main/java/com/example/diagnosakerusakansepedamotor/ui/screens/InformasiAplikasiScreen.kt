/*
 * Draws a static, scrollable "about the application" screen in Jetpack Compose: a top bar with a
 * back button, a tinted header with an icon, the app name, version and tagline, and then a column
 * of information cards. InformasiAplikasiScreen keeps no state except its scroll position. Its
 * only interaction is the back icon, which calls the caller's onBack lambda, so navigation stays
 * with the caller. InfoCard builds each card from a title, a body string and an icon, while
 * VersionItem and VersionDivider are small pieces for a row of values. All colours come straight
 * from the app's theme package rather than from MaterialTheme.colorScheme.
 */
package com.example.diagnosakerusakansepedamotor.ui.screens

import androidx.compose.foundation.BorderStroke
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.BusinessCenter
import androidx.compose.material.icons.filled.PersonalVideo
import androidx.compose.material.icons.filled.TwoWheeler
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.diagnosakerusakansepedamotor.theme.onPrimaryContainer
import com.example.diagnosakerusakansepedamotor.theme.onSurface
import com.example.diagnosakerusakansepedamotor.theme.onSurfaceVariant
import com.example.diagnosakerusakansepedamotor.theme.outlineVariant
import com.example.diagnosakerusakansepedamotor.theme.primary
import com.example.diagnosakerusakansepedamotor.theme.primaryContainer
import com.example.diagnosakerusakansepedamotor.theme.surface
import com.example.diagnosakerusakansepedamotor.theme.surfaceContainerLow
import com.example.diagnosakerusakansepedamotor.theme.surfaceContainerLowest

/**
 * The opt-in is required because TopAppBar and TopAppBarDefaults are experimental Material3 APIs,
 * and the file would not compile without it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InformasiAplikasiScreen(onBack: () -> Unit) {

    // Scaffold supplies the space taken by the top bar as the padding lambda parameter. It is
    // applied first on the inner Column so the scrolling content starts below the bar instead of
    // under it.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Informasi Aplikasi", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold, color = onSurface) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        // The button shows only an icon, so this description is what screen
                        // readers announce for it.
                        Icon(Icons.Default.ArrowBack, contentDescription = "Kembali", tint = onSurface)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = surface)
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {

            // Header
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(surfaceContainerLow)
                    .padding(vertical = 28.dp),
                contentAlignment = Alignment.Center
            ) {
                // The outer Box centres this Column as a whole, and CenterHorizontally centres
                // each child of different width along the same axis.
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // clip comes before background so the fill is drawn inside the rounded shape;
                    // with the order reversed the square would be painted with sharp corners.
                    Box(
                        modifier = Modifier
                            .size(72.dp)
                            .clip(RoundedCornerShape(20.dp))
                            .background(primaryContainer),
                        contentAlignment = Alignment.Center
                    ) {
                        // A null contentDescription marks the icon as decorative, so accessibility
                        // services skip it and read the text below.
                        Icon(
                            Icons.Default.TwoWheeler,
                            contentDescription = null,
                            modifier = Modifier.size(40.dp),
                            tint = onPrimaryContainer
                        )
                    }
                    // The gaps of 12, 4 and 6 dp group the name tightly with the version and leave
                    // a little more room before the tagline.
                    Spacer(Modifier.height(12.dp))
                    Text("AdviceGo", color = onSurface, fontSize = 22.sp, fontWeight = FontWeight.Bold)
                    Spacer(Modifier.height(4.dp))
                    // The version is a literal string, so it has to be edited here by hand
                    // whenever it changes.
                    Text("Versi 1.0.0", color = primary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                    Spacer(Modifier.height(6.dp))
                    Text(
                        "Sistem Pakar Diagnosa Kerusakan Sepeda Motor",
                        color = onSurfaceVariant,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 18.sp
                    )
                }
            }

            // spacedBy adds 16dp between each pair of children, including the trailing Spacer, so
            // the card gaps stay even without separate spacers.
            Column(modifier = Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {

                // Tentang Aplikasi
                InfoCard(
                    title = "Tentang AdviceGo",
                    icon = Icons.Default.BusinessCenter,
                    content = "AdviceGo merupakan sebuah aplikasi berbasis AI yang dirancang untuk membantu user " +
                        "dalam mendiagnosa kerusakan sepeda motor secara cepat dan akurat. Aplikasi ini menggabungkan " +
                        "teknologi Google Gemini AI dengan metode Certainty Factor untuk memberikan hasil diagnosa " +
                        "yang dapat dipertanggungjawabkan."
                )

                // Fitur Utama
                InfoCard(
                    title = "Fitur Utama",
                    icon = Icons.Default.TwoWheeler,
                    content = "• Algoritma Certainty Factor\n" +
                        "• Diagnosa Kerusakan Real-time\n" +
                        "• Mode Ahli (30+ Gejala)\n" +
                        "• Menyimpan Hasil Diagnosa\n" +
                        "• Panduan Pengguna\n" +
                        "• Rekomendasi Bengkel Terdekat (Lokasi Pengguna)\n" +
                        "• Chatting Langsung dengan Bengkel\n" +
                        "• Export Laporan",
                )

                // Metode
                InfoCard(
                    title = "Metode Informatika",
                    icon = Icons.Default.PersonalVideo,
                    content = "Aplikasi ini menggabungkan algoritma Certainty Factor untuk menghasilkan keputusan " +
                        "yang akurat berdasarkan tingkat keyakinan pakar dan bengkel terhadap setiap gejala " +
                        "kerusakan yang terjadi."
                )

                // With the 16dp spacedBy gap and the 20dp column padding, the last card ends up 16
                // + 8 + 20 = 44dp from the bottom of the scroll area.
                Spacer(Modifier.height(8.dp))
            }
        }
    }
}

/**
 * Renders one bordered, full-width card with an icon badge and a title on the first row and the
 * body text below it.
 */
@Composable
fun InfoCard(title: String, content: String, icon: ImageVector) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = surfaceContainerLowest),
        border = BorderStroke(1.dp, outlineVariant)
    ) {
        // The 16dp padding sits inside the card border, so the text never touches the 1dp outline.
        Column(modifier = Modifier.padding(16.dp)) {
            // CenterVertically lines the 15sp title up with the middle of the 36dp badge.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(
                    modifier = Modifier
                        .size(36.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(primaryContainer),
                    contentAlignment = Alignment.Center
                ) {
                    // The 20dp icon inside a 36dp box leaves 8dp on each side.
                    Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = onPrimaryContainer)
                }
                Spacer(Modifier.width(10.dp))
                // The title has no maxLines, so a long title wraps within the row instead of being
                // cut off.
                Text(title, color = onSurface, fontSize = 15.sp, fontWeight = FontWeight.Bold)
            }
            Spacer(Modifier.height(10.dp))
            // Newlines in content, such as the bullet list, are shown as line breaks, and the 20sp
            // line height keeps the 13sp lines evenly spaced.
            Text(content, color = onSurfaceVariant, fontSize = 13.sp, lineHeight = 20.sp)
        }
    }
}

/**
 * Stacks a large value above a small label, both centred, for one cell of a row of figures.
 */
@Composable
fun VersionItem(value: String, label: String) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(value, color = primary, fontSize = 24.sp, fontWeight = FontWeight.Bold)
        Text(label, color = onSurfaceVariant, fontSize = 11.sp)
    }
}

@Composable
fun VersionDivider() {
    // Draws a vertical rule 1dp wide and 36dp tall, about the height of a VersionItem, to separate
    // cells placed side by side.
    Box(modifier = Modifier.width(1.dp).height(36.dp).background(outlineVariant))
}
