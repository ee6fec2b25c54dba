/*
 * Web dialog created from the login request's applicationId and its B value.
 */
package obfuscated

import android.content.Context
import com.facebook.login.LoginClient

class LoginWebDialog(context: Context, request: LoginClient.Request) :
        WebDialogBase(context, request.applicationId, request.B)
