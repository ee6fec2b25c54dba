package obfuscated

import obfuscated.ByteString.Companion.encodeUtf8

private val SEPARATOR_SLASH = "/".encodeUtf8()
private val SEPARATOR_BACKSLASH = "\\".encodeUtf8()
private val SEPARATOR_BOTH = "/\\".encodeUtf8()

private val DOT = ".".encodeUtf8()
private val DOT_DOT = "..".encodeUtf8()

/**
 * A slash is preferred. Backslashes count only when the path contains no slash at all; "a\\b/c"
 * gives the index of '/'.
 */
internal fun Path.lastSegmentIndex() = bytes.lastIndexOf(SEPARATOR_SLASH)
    .let { if (it != -1) it else bytes.lastIndexOf(SEPARATOR_BACKSLASH) }

/**
 * Returns the root's byte length, or -1 if there is none. "/a" gives 1, "C:\\x" gives 3, and
 * "\\\\srv\\share" gives 5, stopping at the backslash after the server name.
 */
private fun Path.rootLength(): Int {
    // Handle POSIX paths. (UNIX)
    if (bytes.size == 0) return -1
    if (bytes.getByte(0) == '/'.code.toByte()) return 1
    if (bytes.getByte(0) == '\\'.code.toByte()) {
        // A UNC root runs up to the next backslash, or to the end of the path.
        if (bytes.size > 2 && bytes.getByte(1) == '\\'.code.toByte()) {
            val uncRootEnd = bytes.indexOf(SEPARATOR_BACKSLASH, 2)
            return if (uncRootEnd == -1) bytes.size else uncRootEnd
        }
        return 1
    }

    // Handle Windows paths.
    if (bytes.size > 2 &&
        bytes.getByte(1) == ':'.code.toByte() &&
        bytes.getByte(2) == '\\'.code.toByte()
    ) {
        val windowsVolumeLetter = bytes.getByte(0).toChar()
        if (windowsVolumeLetter in 'a'..'z' || windowsVolumeLetter in 'A'..'Z') {
            // A drive letter counts only when followed by a backslash; "C:/x" and "C:x" give -1.
            return 3
        }
    }

    return -1
}

/**
 * Resolves [child] against [base] and returns the result. A [child] that already has a root is
 * returned as is.
 */
internal fun resolve(base: Path, child: Path, normalize: Boolean): Path {
    if (child.rootLength() != -1 || child.root != null) return child
    // The base's separator wins, then the child's, then the platform default.
    val separator = base.separator ?: child.separator ?: Path.DIRECTORY_SEPARATOR.toSeparator()
    val buffer = Buffer()
    buffer.write(base.bytes)
    // An empty base gets no separator; otherwise child "a" would become the absolute "/a".
    if (buffer.size > 0) buffer.write(separator)
    buffer.write(child.bytes)
    return buffer.parsePath(normalize)
}

private val Path.separator: ByteString?
    get() = when {
        // A slash wins when a path contains both kinds of separator.
        bytes.indexOf(SEPARATOR_SLASH) != -1 -> SEPARATOR_SLASH
        bytes.indexOf(SEPARATOR_BACKSLASH) != -1 -> SEPARATOR_BACKSLASH
        else -> null
    }

/**
 * Reads the whole buffer as a path. With [normalize], '..' segments remove the segment before them
 * where possible.
 */
private fun Buffer.parsePath(normalize: Boolean): Path {
    val platformRootBuffer = Buffer()

    // Read the leading separators; the first one decides the separator of the path.
    var platformSeparator: ByteString? = null
    var slashCount = 0
    // All leading separators are consumed. "//a" with slashes is not UNC, so its root is a single
    // '/'.
    while (rangeEquals(0L, SEPARATOR_SLASH) || rangeEquals(0L, SEPARATOR_BACKSLASH)) {
        val separatorByte = readByte()
        platformSeparator = platformSeparator ?: separatorByte.toSeparator()
        slashCount++
    }

    val isUncPath = slashCount >= 2 && platformSeparator == SEPARATOR_BACKSLASH
    if (isUncPath) {
        // Handle the UNC root.
        platformRootBuffer.write(platformSeparator!!)
        platformRootBuffer.write(platformSeparator)
    } else if (slashCount > 0) {
        // An absolute path with a single leading separator.
        platformRootBuffer.write(platformSeparator!!)
    } else {
        // A relative path, or one that starts with a Windows volume letter.
        val limit = indexOfElement(SEPARATOR_BOTH)
        // In a relative path, the first separator found decides the separator; if there is none,
        // the platform default is used.
        platformSeparator = platformSeparator ?: if (limit == -1L) {
            Path.DIRECTORY_SEPARATOR.toSeparator()
        } else {
            this[limit].toSeparator()
        }
        if (platformSeparator == SEPARATOR_BACKSLASH && size >= 2L && this[1L] == ':'.code.toByte()) {
            val volumeLetter = this[0L].toChar()
            if (volumeLetter in 'a'..'z' || volumeLetter in 'A'..'Z') {
                // Keep the volume letter and colon, and the backslash after them if there is one.
                if (limit == 2L) {
                    // "C:\\x" takes the three bytes "C:\\" as its root. "C:x" takes only "C:".
                    platformRootBuffer.write(this, 3L)
                } else {
                    platformRootBuffer.write(this, 2L)
                }
            }
        }
    }

    // A drive root without a backslash, as in "C:x", also counts as absolute here.
    val isAbsolute = platformRootBuffer.size > 0L
    val result = ArrayList<ByteString>()

    while (!exhausted()) {
        val segmentSize = indexOfElement(SEPARATOR_BOTH)
        val segment = if (segmentSize == -1L) {
            readByteString()
        } else {
            readByteString(segmentSize).also { readByte() } // Read the separator byte.
        }
        if (segment == DOT_DOT) {
            // A '..' directly under the root goes nowhere and is dropped.
            if (isAbsolute && result.isEmpty()) continue
            // "a/../b" becomes "b". A '..' that follows another '..' in a relative path, as in
            // "../../a", is kept.
            if (normalize && (isAbsolute || result.isNotEmpty() && result.last() != DOT_DOT)) {
                // The server name of a UNC root is never removed.
                if (isUncPath && result.size == 1) continue
                result.removeLast()
                continue
            }
            // A '..' is retained.
            result.add(segment)
            continue
        }
        // '.' and '' segments are removed.
        if (segment != DOT && segment != ByteString.EMPTY) {
            result.add(segment)
        }
    }

    // Build the resulting path.
    var startIndex = 0
    if (result.isNotEmpty()) {
        do {
            // Separators go only between segments; a root that has one already ends with it.
            if (startIndex > 0) platformRootBuffer.write(platformSeparator)
            platformRootBuffer.write(result[startIndex++])
        } while (startIndex < result.size)
    }

    // A path that reduces to nothing, such as "a/.." when normalized, becomes ".".
    if (platformRootBuffer.size == 0L) {
        platformRootBuffer.write(DOT)
    }

    return Path(bytes = platformRootBuffer.readByteString())
}

private fun Byte.toSeparator(): ByteString {
    return when (this) {
        '/'.code.toByte() -> SEPARATOR_SLASH
        '\\'.code.toByte() -> SEPARATOR_BACKSLASH
        else -> throw IllegalArgumentException("not a directory separator: $this")
    }
}

private fun String.toSeparator(): ByteString {
    return when (this) {
        "/" -> SEPARATOR_SLASH
        "\\" -> SEPARATOR_BACKSLASH
        else -> throw IllegalArgumentException("not a directory separator: $this")
    }
}
