package app.lanravo.scene.chat.filehelper

import app.lanravo.testing.Device
import java.io.File
import java.nio.file.Files
import obfuscated.ChatApi
import obfuscated.ChatAttachmentDownloader
import obfuscated.Resource2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

/**
 * A document tapped in the attachments' docs tab is saved under the app's chat folder: a name that would leave
 * that folder is refused, and a file already saved is handed on as it is (no new download).
 */
@RunWith(RobolectricTestRunner::class)
class FileViewModelTest {
    private val api = Retrofit.Builder().baseUrl("https://chat.example/").build().create(ChatApi::class.java)
    private val dir = Files.createTempDirectory("chat-files").toFile()

    @Test
    fun aNameLeavingTheChatFolderIsRefusedAndASavedFileIsHandedOnWithItsType() {
        val viewModel = FileViewModel(ChatAttachmentDownloader(api))
        viewModel.downloadFile("https://files.example/x.pdf", "../outside.pdf", "application/pdf", dir.absolutePath)
        assertTrue(Device.waitUntil({ viewModel.result.value is Resource2.Failure }, 5000))
        assertEquals("Unable to load file", (viewModel.result.value as Resource2.Failure).message)
        assertFalse(File(dir, "Vantaro/Asset/outside.pdf").exists())

        val saved = File(dir, "Vantaro/Asset/Chat/route.pdf").apply { parentFile!!.mkdirs(); writeText("pdf") }
        viewModel.downloadFile("https://files.example/route.pdf", "route.pdf", "application/pdf", dir.absolutePath)
        assertTrue(Device.waitUntil({ viewModel.result.value is Resource2.Success }, 5000))
        val file = (viewModel.result.value as Resource2.Success).data
        assertEquals(saved.absolutePath, file.uri)
        assertEquals("application/pdf", file.mimeType)
        assertEquals("pdf", saved.readText())
    }
}
