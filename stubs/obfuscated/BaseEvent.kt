// Stand-in for Stream Chat's ChatEvent base class as the tree's event classes extend it (client SDK, not served;
// called BaseEvent there).
package obfuscated

abstract class BaseEvent : Event()
