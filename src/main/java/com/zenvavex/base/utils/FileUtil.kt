/*
 * Groups stateless file helpers for an Android app: reading text from assets or app-specific
 * external storage, saving bitmaps, building timestamped cache paths, copying files and
 * recursively clearing directories. Several helpers find their folders through
 * BaseApplication.mInstance, while writeFile, readFile and hasSnExist resolve paths through the
 * passed Activity and the blood-file helpers take a File directly. writeFile and writeBloodSnFile
 * each read the target first with readFile or readBloodFile and skip the append when the text is
 * already a substring of the contents. initEcgRootDir, clearCacheEcg and clearCacheDir rely on
 * deleteDirAllFiles and deleteAllFiles, which empty a directory recursively but leave the
 * directory itself.
 */
package com.zenvavex.base.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import com.zenvavex.base.base.BaseApplication
import com.hjq.toast.ToastUtils
import com.orhanobut.logger.Logger
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat

/**
 * Carries no state of its own; all helpers sit in the companion object and are called as
 * FileUtil.name(...).
 */
class FileUtil {
    /**
     * 文件后缀枚举类
     */
    enum class FileSuffix(var key: String, var value: String) {
        /**
         * Each entry pairs key, the extension with its leading dot, with value, an uppercase
         * label; both are var, so a reassignment is seen by every user of the constant.
         */
        XLSX(".xlsx", "XLSX"),
        PNG(".png", "PNG"),
        PDF(".pdf", "PDF")
    }

    companion object {

        /**
         * Reads an asset as UTF-8 and joins its lines with no separator, so an asset with lines
         * 'a' and 'b' yields 'ab'. An IOException such as a missing asset is printed and turns
         * into an empty string, while a null fileName throws NullPointerException from the !!,
         * which the IOException catch does not handle.
         */
        fun readAssetFile(fileName: String?, context: Context): String {
            try {
                val inputStream: InputStream = context.assets.open(fileName!!)
                val inputStreamReader = InputStreamReader(inputStream, StandardCharsets.UTF_8)
                val bufferedReader = BufferedReader(inputStreamReader)
                val stringBuilder = StringBuilder()
                var line = ""
                // Closing the BufferedReader through use also closes the wrapped reader and the
                // asset stream.
                bufferedReader.use {
                    while (bufferedReader.readLine()?.also { line = it } != null) {
                        stringBuilder.append(line)
                    }
                }
                return stringBuilder.toString()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return ""
        }


        /**
         * Writes the bitmap as PNG into the app's external Pictures directory under fileName,
         * replacing any existing file, and returns the path string, or an empty string if writing
         * throws. With a null context the directory is null, and the file resolves to fileName
         * relative to the working directory.
         */
        fun saveBitmapToLocalPath(context: Context?, bitmap: Bitmap, fileName: String): String {
            val imgFile = context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            val file = File(imgFile, fileName)
            if (file.exists()) {
                file.delete()
            }
            try {
                // PNG is lossless, so the quality argument 90 does not change the output; use
                // closes the stream even when compress throws.
                FileOutputStream(file).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, out)
                    out.flush()
                }
            } catch (e: Exception) {
                return ""
            }
            return "$file"
        }

        /**
         * Only builds a path string; nothing is created on disk. The name is type, a dash, the
         * local time as yyyy-MM-dd HH:mm:ss, then suffix, so type 'PDF' and suffix '.pdf' give
         * '<cache>/PDF-<date> <time>.pdf', and two calls in the same second return the same path.
         * The !! throws when the external cache directory is unavailable.
         */
        fun createCacheFile(suffix: String, type: String): String {
            val filesDir = BaseApplication.mInstance.externalCacheDir
            @SuppressLint("SimpleDateFormat") val format =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                    System.currentTimeMillis()
                )
            return filesDir!!.absolutePath + "/" + type + "-" + format + suffix
        }


        //初始化ecg目录
        fun initEcgRootDir(): File {
            // Each call empties Documents/dlq under the app's external files and then creates a
            // subdirectory named after the value from AppInfoUtil.getAppVersion, so anything from
            // earlier runs, older version folders included, is removed before the directory is
            // returned.
            val externalFilesDir =
                BaseApplication.mInstance.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
            val file = File(externalFilesDir, "/dlq")
            // The folder is created before clearing so the clearing step lists a directory rather
            // than a missing path; on a first run there is nothing to delete.
            if (!file.exists()) {
                file.mkdirs()
            }
            //如果存在则删除以前的数据
            deleteDirAllFiles(file)

            val versionNum = AppInfoUtil.getAppVersion(BaseApplication.mInstance)

            val ecgDir = File(file, versionNum.toString())
            if (!ecgDir.exists()) {
                ecgDir.mkdirs()
            }
            Logger.i("--创建ecg文件:" + ecgDir.absolutePath)
            return ecgDir
        }

        //删除目录下的所有文件和子目录
        fun deleteDirAllFiles(root: File) {
            // Deletes everything under root but keeps root itself. A subdirectory is first emptied
            // through deleteAllFiles, since File.delete does not remove a non-empty directory; for
            // a plain file the deleteAllFiles call gets no listing and does nothing. Failed
            // deletes are ignored, and exceptions are caught per entry or logged once for the
            // whole pass.
            val files = root.listFiles()
            try {
                if (files != null) {
                    if (files.size > 0) {
                        for (f in files) {
                            if (f.isDirectory) {
                                deleteAllFiles(f)
                                try {
                                    f.delete()
                                } catch (e: Exception) {

                                }
                            } else {
                                if (f.exists()) {
                                    deleteAllFiles(f)
                                    try {
                                        f.delete()
                                    } catch (e: Exception) {

                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Logger.i("删除文件异常")
            }
        }


        /**
         * Same contents-only deletion as deleteDirAllFiles, applied depth-first: children go
         * before their parent and root stays in place. A null listing, as for a plain file or an
         * unreadable path, leaves nothing to do.
         */
        fun deleteAllFiles(root: File) {
            val files = root.listFiles()
            try {
                if (files != null) {
                    if (files.size > 0) {
                        for (f in files) {
                            if (f.isDirectory) {
                                deleteAllFiles(f)
                                try {
                                    f.delete()
                                } catch (e: Exception) {

                                }
                            } else {
                                if (f.exists()) {
                                    deleteAllFiles(f)
                                    try {
                                        f.delete()
                                    } catch (e: Exception) {

                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Logger.i("删除文件异常")
            }
        }

        //清理不用的缓存文件夹
        fun clearCacheEcg() {
            //cache文件夹
            val cacheDir = BaseApplication.mInstance.externalCacheDir
            // The !! requires the external cache directory to be available. Only top-level entries
            // are checked, by substring of the name: a directory whose name contains 'ecg' is
            // emptied but kept, while an entry containing 'zip', such as 'data.zip', is emptied if
            // it is a directory and deleted if it is a file.
            val listFiles = cacheDir!!.listFiles()
            for (listFile in listFiles) {
                if (listFile.isDirectory && listFile.name.contains("ecg")) {
                    deleteAllFiles(listFile)
                    Logger.i("清理文件夹：" + listFile.name)
                } else if (listFile.name.contains("zip")) {
                    deleteAllFiles(listFile)
                    if (listFile.isFile) listFile.delete()
                    Logger.i("清理文件夹：" + listFile.name)
                }
            }
        }

        //清理pdf缓存文件夹
        fun clearCacheDir() {
            // Empties the whole external cache directory, not only PDF files, and keeps the
            // directory itself, so entries that clearCacheEcg leaves alone are removed here too.
            val externalCacheDir = BaseApplication.mInstance.externalCacheDir
            val absolutePath = externalCacheDir?.absolutePath
            val cacheFile = File(absolutePath)
            Logger.i("清理pdf缓存目录：" + absolutePath)
            if (cacheFile.exists()) {
                deleteAllFiles(cacheFile)
            }
        }


        /**
         * Copies zipFile into dlq under the external cache with the same name, overwriting any
         * file already there, and returns the copy's absolute path. This dlq is separate from the
         * Documents/dlq that initEcgRootDir clears. Unlike most helpers here it lets IOException
         * reach the caller, for example when the source is missing.
         */
        @Throws(IOException::class)
        fun copyEcgFile(zipFile: String): String {
            val srcFile: File = File(zipFile)
            val targetDir = BaseApplication.mInstance.externalCacheDir
            val targetDirFile: File = File(targetDir, "dlq")
            val targetFile: File = File(targetDirFile, srcFile.getName())
            Logger.i("targetFile:" + targetFile.absolutePath)

            // The parent must exist before FileOutputStream opens targetFile, or opening fails.
            if (!targetDirFile.exists()) {
                targetDirFile.mkdirs()
            }

            FileInputStream(srcFile).use { inputStream ->
                FileOutputStream(targetFile).use { outputStream ->
                    val buffer: ByteArray = ByteArray(1024)
                    var byteRead: Int
                    // read returns -1 at end of stream; otherwise byteRead limits each write to
                    // the bytes actually filled, which matters for the last, partial 1024-byte
                    // chunk.
                    while (inputStream.read(buffer).also { byteRead = it } != -1) {
                        outputStream.write(buffer, 0, byteRead)
                    }
                    outputStream.flush()
                }
            }
            return targetFile.absolutePath
        }


        // 写入文件
        fun writeFile(activity: Activity, name: String, txt: String) {
            // 获取要写入的文件
            val file = File(
                activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                File.separator + name
            )

            //先读取情况吧，把内容写到后面，
            var oldData = readFile(activity, name)
            // The duplicate check is a substring test on the contents as readFile returns them,
            // lines joined; with old contents 'SN01SN02' a txt of 'N01S' also counts as present.
            // An empty txt is contained in any string, so it is always rejected here.
            if (oldData.contains(txt)) {
                ToastUtils.show("写入文件失败:Sn号已存在")
                return
            }

            // A missing file is created and written from the start; an existing one is opened in
            // append mode, so earlier entries are kept.
            var outputStream: FileOutputStream? = null
            var outputStreamWriter: OutputStreamWriter? = null
            try {
                // 创建文件输出流
                if (!file.exists()) {
                    file.createNewFile()
                    outputStream = FileOutputStream(file)
                } else {
                    outputStream = FileOutputStream(file, true)
                }
                // trimIndent drops the blank first and last lines of the raw string and its
                // indentation, so for a single-line txt exactly txt is written, with no newline
                // between entries.
                outputStreamWriter = OutputStreamWriter(outputStream, "UTF-8")

                // 写入文件内容
                outputStreamWriter.write(
                    """
                $txt
                """.trimIndent()
                )
            } catch (e: Exception) {
                // A failure shows its own toast and returns before the success toast; finally
                // still closes both streams.
                e.printStackTrace()
                ToastUtils.show("写入文件失败")
                return
            } finally {
                try {
                    // Closing the writer flushes its buffered text and closes the underlying
                    // stream, so the second close acts on an already closed stream.
                    outputStreamWriter?.close() // 关闭文件输出流
                    outputStream?.close() // 关闭文件输出流
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            ToastUtils.show("写入文件成功")
        }

        // 读取文件
        fun readFile(activity: Activity, name: String): String {
            // 获取要读取的文件
            val file = File(
                activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                File.separator + name
            )
            // Returns the lines of the file in the app's external Download directory joined with
            // no separator, or an empty string when the file is missing or unreadable, since
            // FileNotFoundException is an IOException and is only printed.
            val stringBuilder = StringBuilder()
            var bufferedReader: BufferedReader? = null
            try {
                // 创建带缓冲的输入流
                bufferedReader = BufferedReader(FileReader(file))
                var line: String?
                while ((bufferedReader.readLine().also { line = it }) != null) {
                    // 将读取的每一行追加到字符串生成器中
                    stringBuilder.append(line)
                }

            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    bufferedReader?.close() // 关闭带缓冲的输入流
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return stringBuilder.toString() // 返回读取的文件内容
        }

        //sn Sn是否存在
        fun hasSnExist(activity: Activity, sn: String): Boolean {
           // Substring match against brokenEcgSn.txt as readFile returns it, the same test
           // writeFile applies when given that name.
           return readFile(activity, "brokenEcgSn.txt").contains(sn)

        }


        // 写入文件
        fun writeBloodSnFile(file: File, txt: String) {
            //先读取情况吧，把内容写到后面，
            var oldData = readBloodFile(file)

            // Unlike writeFile, an empty txt passes this check and appends nothing, and no toast
            // reports success or a write failure. The contents compared come from readBloodFile,
            // where every line ends in a newline.
            if (oldData.contains(txt) && txt.isNotEmpty()) {
                ToastUtils.show("写入文件失败:Sn号已存在")
                return
            }

            // Appends to an existing file or creates a missing one, writing txt the same way
            // writeFile does.
            var outputStream: FileOutputStream? = null
            var outputStreamWriter: OutputStreamWriter? = null
            try {
                // 创建文件输出流
                if (!file.exists()) {
                    file.createNewFile()
                    outputStream = FileOutputStream(file)
                } else {
                    outputStream = FileOutputStream(file, true)
                }
                outputStreamWriter = OutputStreamWriter(outputStream, "UTF-8")

                // 写入文件内容
                outputStreamWriter.write(
                    """
                $txt
                """.trimIndent()
                )
            } catch (e: Exception) {
                // Write errors are only printed, so the caller cannot tell a failed append from a
                // successful one.
                e.printStackTrace()
            } finally {
                try {
                    outputStreamWriter?.close() // 关闭文件输出流
                    outputStream?.close() // 关闭文件输出流
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

        // 读取文件
        fun readBloodFile(fileFile: File): String {
            // Unlike readFile, every line is followed by '\n', so a file holding 'A' and 'B' on
            // two lines gives 'A\nB\n' even if the last line had no line break; a missing file
            // gives an empty string.
            val stringBuilder = StringBuilder()
            var bufferedReader: BufferedReader? = null
            try {
                // 创建带缓冲的输入流
                bufferedReader = BufferedReader(FileReader(fileFile))
                var line: String?
                while ((bufferedReader.readLine().also { line = it }) != null) {
                    // 将读取的每一行追加到字符串生成器中
                    stringBuilder.append(line + "\n")
                }

            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    bufferedReader?.close() // 关闭带缓冲的输入流
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return stringBuilder.toString() // 返回读取的文件内容
        }

        // 统计文件行数
        fun readBloodFileCount(fileFile: File): Int {
            // Counts lines as BufferedReader splits them, so 'A\nB' and 'A\nB\n' both give 2, and
            // an empty or missing file gives 0.
            var count = 0
            var bufferedReader: BufferedReader? = null
            try {
                // 创建带缓冲的输入流
                bufferedReader = BufferedReader(FileReader(fileFile))
                var line: String?
                while ((bufferedReader.readLine().also { line = it }) != null) {
                    line + "\n"
                    count++
                }

            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    bufferedReader?.close() // 关闭带缓冲的输入流
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return count
        }

    }
}
