// Stand-in for Stream Chat's io.getstream.chat.android.client.models.PushMessage (client SDK, not served):
// a raw chat push handed to the app's notification handler, which reads none of its fields.
package io.getstream.chat.android.client.models

class PushMessage
