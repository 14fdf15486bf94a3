package com.cyridex.feature_doc_master

import android.app.Application
import android.content.Context
import com.cyridex.lib_ebook_reader.di.libEbookReaderModule
import com.cyridex.lib_office_reader.di.libOfficeReaderModule
import com.cyridex.lib_pdf_reader.di.libPdfReaderModule
import ebookreader.EbookReader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.poi.xslf.usermodel.XMLSlideShow
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pdfreader.PdfReader
import reader.OfficeReader
import java.io.ByteArrayOutputStream

/** The readers the doc master picks by file type, taken from the app's Koin modules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DocReadersTest {

    private fun readers() = startKoin {
        modules(module { single<Context> { RuntimeEnvironment.getApplication() } }, libOfficeReaderModule, libPdfReaderModule, libEbookReaderModule)
    }

    @After
    fun tearDown() = stopKoin()

    private fun bytes(write: (ByteArrayOutputStream) -> Unit) = ByteArrayOutputStream().also(write).toByteArray()

    @Test
    fun officePdfAndFb2TextIsExtracted() {
        readers()
        val office = get<OfficeReader>(OfficeReader::class.java)
        val docx = bytes { out -> XWPFDocument().use { it.createParagraph().createRun().setText("Docx words"); it.write(out) } }
        val xlsx = bytes { out -> XSSFWorkbook().use { it.createSheet("S").createRow(0).createCell(0).setCellValue("Cell words"); it.write(out) } }
        val pptx = bytes { out -> XMLSlideShow().use { it.createSlide().createTextBox().setText("Slide words"); it.write(out) } }
        assertTrue(office.read(docx.inputStream()).contains("Docx words"))
        assertTrue(office.read(xlsx.inputStream()).contains("Cell words"))
        assertTrue(office.read(pptx.inputStream()).contains("Slide words"))

        val pdf = bytes { out ->
            PDDocument().use { doc ->
                val page = PDPage().also(doc::addPage)
                PDPageContentStream(doc, page).use {
                    it.beginText(); it.setFont(PDType1Font.HELVETICA, 12f); it.newLineAtOffset(50f, 700f)
                    it.showText("Pdf words"); it.endText()
                }
                doc.save(out)
            }
        }
        assertTrue(get<PdfReader>(PdfReader::class.java).read(pdf.inputStream()).contains("Pdf words"))

        val fb2 = """<?xml version="1.0" encoding="UTF-8"?>
            <FictionBook xmlns="http://www.gribuser.ru/xml/fictionbook/2.0"><description><title-info>
            <author><first-name>Ann</first-name><last-name>Writer</last-name></author><book-title>Tale</book-title>
            </title-info></description><body><section><p>First line</p><section><p>Inner line</p></section></section></body></FictionBook>"""
        val text = get<EbookReader>(EbookReader::class.java).read(fb2.byteInputStream())
        assertTrue(text, text.contains("Tale") && text.contains("Ann Writer") && text.contains("First line") && text.contains("Inner line"))
    }
}
