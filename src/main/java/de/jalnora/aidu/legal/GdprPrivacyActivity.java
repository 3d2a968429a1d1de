package de.jalnora.aidu.legal;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity to show privacy for the GDPR. It only hosts the privacy text (privacy_activity); it has
 * no menu and injects nothing, GdprPrivacyActivity_ supplies the layout.
 */
public class GdprPrivacyActivity extends AppCompatActivity {

}
