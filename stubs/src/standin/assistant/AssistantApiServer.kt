// Stand-in for the assistant's API server (api.assistant.example), which can't be had here: a small
// local HTTP server that speaks what openaiapi.OpenAiApi sends and reads, and computes each answer
// from the request it gets. Tests start it on a loopback port and store its address as the app's
// API environment host (StorageKey.API_ENV_HOST); `main` runs it on its own.
package standin.assistant

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLEncoder
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

/**
 * Completions (`POST v1/chat/completions`) are streamed as one JSON object a line: with web search
 * on, a search operation and the web sources found for the question come first; then the answer,
 * a word a line, ended by a line with finish_reason "stop" (or "length" when max_tokens words cut
 * it). The answer repeats the last user message, the number of messages and the model, so that a
 * result can be traced to its request.
 *
 * Refusals follow the request too: a client older than [minAppVersion] gets 412, requests beyond
 * [requestLimit] get 429 with the rate limit text, and a request whose last message is not a
 * non-blank user message gets 400. [chunkDelayMillis] spaces the streamed lines and image stages.
 *
 * Images (`POST v1/images/generations`, `GET v1/images/{id}`) are named after the prompt's hash; their
 * bytes (`GET files/{id}.png`) are coloured after the id. While [drawing] is off, a generation ends in
 * a stop line after its first stage.
 *
 * YouTube transcripts (`GET youtube/subtitles?video_id=`) are made from the video id: the title names it and
 * the subtitles spell it out; an id that is no YouTube id (letters, digits, '-' and '_') gets 404.
 */
class AssistantApiServer(
    private val minAppVersion: String? = null,
    private val requestLimit: Int = Int.MAX_VALUE,
    private val chunkDelayMillis: Long = 0L,
) {
    private val gson = Gson()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val completions = AtomicInteger()

    /** The requests' bodies as received, oldest first. */
    val receivedRequests: MutableList<JsonObject> = java.util.Collections.synchronizedList(mutableListOf())

    /** Whether image generations are drawn; off, each one is stopped. */
    @Volatile
    var drawing = true

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    fun start(): AssistantApiServer {
        server.executor = Executors.newCachedThreadPool()
        server.createContext("/") { exchange ->
            try {
                route(exchange)
            } catch (e: Exception) {
                runCatching { sendError(exchange, 500, e.toString()) }
            } finally {
                exchange.close()
            }
        }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    private fun route(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        when {
            exchange.requestMethod == "POST" && path == "/v1/chat/completions" -> completions(exchange)
            exchange.requestMethod == "POST" && path == "/v1/images/generations" -> generateImage(exchange)
            exchange.requestMethod == "GET" && path == "/youtube/subtitles" -> subtitles(exchange)
            exchange.requestMethod == "GET" && path.startsWith("/v1/images/") ->
                fetchImage(exchange, path.removePrefix("/v1/images/"))
            exchange.requestMethod == "GET" && path.startsWith("/files/") && path.endsWith(".png") ->
                imageBytes(exchange, path.removePrefix("/files/").removeSuffix(".png"))
            else -> sendError(exchange, 404, "No route for ${exchange.requestMethod} $path")
        }
    }

    private fun readBody(exchange: HttpExchange): JsonObject =
        JsonParser.parseString(exchange.requestBody.readBytes().decodeToString()).asJsonObject
            .also { receivedRequests += it }

    private fun completions(exchange: HttpExchange) {
        val request = readBody(exchange)
        val version = exchange.requestHeaders.getFirst("App-Version").orEmpty()
        if (minAppVersion != null && compareVersions(version, minAppVersion) < 0) {
            return sendError(exchange, 412, "Client version $version is outdated, $minAppVersion or later is needed")
        }
        if (completions.incrementAndGet() > requestLimit) {
            return sendError(
                exchange, 429,
                "Rate limit reached for requests: $requestLimit per server run",
            )
        }
        val messages = request.getAsJsonArray("messages") ?: JsonArray()
        val last = messages.lastOrNull()?.asJsonObject
        val question = last?.get("content")?.asString.orEmpty()
        if (last == null || !last.get("role").asString.equals("user", ignoreCase = true) || question.isBlank()) {
            return sendError(exchange, 400, "The last message must be a non-blank user message")
        }
        val model = request.get("model").stringOrNull().orEmpty()
        val maxTokens = request.get("max_tokens").intOrNull() ?: Int.MAX_VALUE
        val webSearch = request.get("function_web_search").booleanOrNull() == true
        val id = "cmpl-${completions.get()}"
        val created = System.currentTimeMillis() / 1000

        exchange.responseHeaders.add("Content-Type", "application/x-ndjson")
        exchange.sendResponseHeaders(200, 0)
        val out = exchange.responseBody.bufferedWriter()
        fun line(value: JsonObject) {
            out.write(gson.toJson(value))
            out.write("\n")
            out.flush()
            if (chunkDelayMillis > 0) Thread.sleep(chunkDelayMillis)
        }

        var sources = emptyList<JsonObject>()
        if (webSearch) {
            line(data("operation" to "search", "message" to "Searching the web for: $question"))
            val engine = request.get("web_search_engine").stringOrNull() ?: "search"
            // No web search is made here: each source is built from one of the question's distinct
            // words longer than two characters, at most three, under the engine name on the
            // .example domain. For example, "What is Kotlin?" splits into What, is, Kotlin and an
            // empty last part, which leaves What and Kotlin, so two sources follow.
            sources = question.split(Regex("\\W+")).filter { it.length > 2 }.distinct().take(3).map { word ->
                JsonObject().apply {
                    addProperty("title", "About $word")
                    addProperty("url", "https://$engine.example/?q=" + URLEncoder.encode(word, "UTF-8"))
                    addProperty("display_link", "$engine.example")
                    addProperty("icon_url", "https://$engine.example/favicon.ico")
                }
            }
            line(JsonObject().apply {
                add("data", JsonObject().apply {
                    add("web", JsonObject().apply { add("sources", JsonArray().apply { sources.forEach(::add) }) })
                })
            })
        }

        val answer = buildString {
            append("You said: \"$question\" (${messages.size()} messages, model $model)")
            if (webSearch) append(", ${sources.size} web sources")
            append(".")
        }
        // Here max_tokens counts space-split words, not model tokens as in OpenAI-style APIs. For
        // example, with max_tokens 3 and the question hi, the lines carry "You ", "said: " and
        // "\"hi\"", then a final line with finish_reason "length".
        val words = answer.split(" ")
        val sent = words.take(maxTokens.coerceAtLeast(0))
        sent.forEachIndexed { index, word ->
            line(chunk(id, created, model, if (index < sent.lastIndex) "$word " else word, null))
        }
        line(chunk(id, created, model, "", if (sent.size < words.size) "length" else "stop"))
        out.close()
    }

    private fun generateImage(exchange: HttpExchange) {
        val request = readBody(exchange)
        val prompt = request.get("prompt").stringOrNull().orEmpty()
        if (prompt.isBlank()) return sendError(exchange, 400, "The prompt must not be blank")
        val id = imageId(prompt)
        exchange.sendResponseHeaders(200, 0)
        exchange.responseBody.bufferedWriter().use { out ->
            for (stage in listOf("queued", "drawing")) {
                out.write(gson.toJson(data("stage" to stage)) + "\n")
                out.flush()
                Thread.sleep(chunkDelayMillis)
                if (!drawing) return out.write(gson.toJson(data("stop" to "The drawing service is down")) + "\n")
            }
            out.write(gson.toJson(JsonObject().apply {
                add("data", JsonObject().apply { add("image", image(id)) })
            }) + "\n")
        }
    }

    private fun fetchImage(exchange: HttpExchange, id: String) {
        if (!id.matches(Regex("img-[0-9a-f]+"))) return sendError(exchange, 404, "No image $id")
        send(exchange, 200, gson.toJson(image(id)))
    }

    private fun subtitles(exchange: HttpExchange) {
        val id = exchange.requestURI.query.orEmpty().split('&').firstOrNull { it.startsWith("video_id=") }
            ?.substringAfter('=').orEmpty()
        if (!id.matches(Regex("[A-Za-z0-9_-]+"))) return sendError(exchange, 404, "No video $id")
        send(exchange, 200, gson.toJson(JsonObject().apply {
            addProperty("title", "Video $id")
            addProperty("subtitles", "This video is $id. Its id is spelled ${id.toList().joinToString(" ")}.")
        }))
    }

    /** The image itself: a 64x64 PNG in one colour, the low 24 bits of the id's hash, so that it traces back to the prompt. */
    private fun imageBytes(exchange: HttpExchange, id: String) {
        if (!id.matches(Regex("img-[0-9a-f]+"))) return sendError(exchange, 404, "No image $id")
        val image = java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 64) for (y in 0 until 64) image.setRGB(x, y, id.hashCode() and 0xFFFFFF)
        val bytes = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
        exchange.responseHeaders.add("Content-Type", "image/png")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun image(id: String) = JsonObject().apply {
        addProperty("getUrl", "${baseUrl}files/$id.png")
        addProperty("delUrl", "${baseUrl}v1/images/$id")
    }

    private fun imageId(prompt: String) = "img-" + Integer.toHexString(prompt.hashCode())

    private fun data(vararg fields: Pair<String, String>) = JsonObject().apply {
        add("data", JsonObject().apply { fields.forEach { (k, v) -> addProperty(k, v) } })
    }

    private fun chunk(id: String, created: Long, model: String, content: String, finishReason: String?) =
        JsonObject().apply {
            addProperty("id", id)
            addProperty("created", created)
            addProperty("model", model)
            add("choices", JsonArray().apply {
                add(JsonObject().apply {
                    add("delta", JsonObject().apply { addProperty("content", content) })
                    addProperty("index", 0)
                    add("finish_reason", finishReason?.let { gson.toJsonTree(it) } ?: JsonNull.INSTANCE)
                })
            })
        }

    private fun sendError(exchange: HttpExchange, code: Int, message: String) =
        send(exchange, code, gson.toJson(JsonObject().apply {
            add("error", JsonObject().apply { addProperty("message", message) })
        }))

    private fun send(exchange: HttpExchange, code: Int, body: String) {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun JsonElement?.stringOrNull() = if (this == null || isJsonNull) null else asString
    private fun JsonElement?.intOrNull() = if (this == null || isJsonNull) null else asInt
    private fun JsonElement?.booleanOrNull() = if (this == null || isJsonNull) null else asBoolean

    companion object {
        /** Compares dotted versions number by number ("1.10" is later than "1.9"). */
        fun compareVersions(a: String, b: String): Int {
            val x = a.split('.').map { it.toIntOrNull() ?: 0 }
            val y = b.split('.').map { it.toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(x.size, y.size)) {
                val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
                if (c != 0) return c
            }
            return 0
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val server = AssistantApiServer().start()
            println("Assistant stand-in server at ${server.baseUrl}")
        }
    }
}
