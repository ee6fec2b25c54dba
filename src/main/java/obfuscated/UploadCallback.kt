package obfuscated

/** Progress listener type of the ChatApi upload calls; the code calls none of its members. */
interface UploadCallback
