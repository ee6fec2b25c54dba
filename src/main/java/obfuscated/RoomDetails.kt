/*
 * Room identifier whose toString reports the name RoomDetailsEntity.
 */
package obfuscated

data class RoomDetails constructor(
    val roomId: String,
) {
    override fun toString(): String = "RoomDetailsEntity(roomId=$roomId)"
}
