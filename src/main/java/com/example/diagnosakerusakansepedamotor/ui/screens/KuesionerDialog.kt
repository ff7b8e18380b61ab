/*
 * Shows a questionnaire prompt as an alert dialog, with two ways out: the confirm button opens the
 * form URL and then calls onOpenForm, while the dismiss button, a back press or a tap outside all
 * call onSkip.
 */
package com.example.diagnosakerusakansepedamotor.ui.screens

import android.content.Intent
import android.net.Uri
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight

// Asks the user to fill in the satisfaction questionnaire in a Google Form; the form opens only when a URL is set
@Composable
fun KuesionerDialog(
    googleFormUrl: String,
    onOpenForm: () -> Unit,
    onSkip: () -> Unit
) {
    // The context is read here during composition, because a CompositionLocal cannot be read
    // inside the onClick lambda.
    val context = LocalContext.current
    AlertDialog(
        onDismissRequest = onSkip,
        title = { Text("Kuesioner Kepuasan", fontWeight = FontWeight.Bold) },
        text = {
            Text(
                "Sebelum Anda pergi, mohon luangkan waktu sebentar untuk mengisi kuesioner kepuasan kami melalui Google Form.\n\nInformasi yang Anda berikan akan sangat berharga untuk membantu kami menjadikan aplikasi ini lebih baik ke depannya."
            )
        },
        confirmButton = {
            Button(onClick = {
                if (googleFormUrl.isNotBlank()) {
                    // ACTION_VIEW hands the URL to whichever app handles it, and onOpenForm runs
                    // only after the launch is requested.
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(googleFormUrl)))
                }
                onOpenForm()
            }, enabled = googleFormUrl.isNotBlank()) { Text("Isi Sekarang") }
        },
        dismissButton = {
            TextButton(onClick = onSkip) { Text("Nanti Saja") }
        }
    )
}
