// Stand-in for Stream Chat UI's MessageListViewModel.Event pagination direction (UI SDK, not served; the message
// list binder calls it obfuscated.Pagination): TOP asks for older messages, BOTTOM for newer ones.
package obfuscated

enum class Pagination { TOP, BOTTOM }
