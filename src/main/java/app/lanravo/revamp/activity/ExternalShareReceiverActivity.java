/*
 * Reuses CreateGenericActivity's creation flow unchanged as a separate activity class.
 */
package app.lanravo.revamp.activity;

public class ExternalShareReceiverActivity extends CreateGenericActivity {
}
