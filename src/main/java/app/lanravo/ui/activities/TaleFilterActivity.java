/*
 * An AppCompatActivity subclass with no members, so everything comes from AppCompatActivity.
 */
package app.lanravo.ui.activities;

import androidx.appcompat.app.AppCompatActivity;

public class TaleFilterActivity extends AppCompatActivity {
}
