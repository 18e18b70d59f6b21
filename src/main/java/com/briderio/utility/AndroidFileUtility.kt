package com.briderio.utility

import java.io.InputStream
import java.io.OutputStream

object AndroidFileUtility {
    /**
     * Copies all of input to output, then closes both.
     */
    fun copyFile(input: InputStream, output: OutputStream) {
        input.use { inStream ->
            output.use { outStream -> inStream.copyTo(outStream) }
        }
    }
}
