package com.dalteza.vpn

import java.io.File
import org.junit.rules.ExternalResource

/**
 * Runs the config-service stand-in (stubs/config-service) as its own process for a test class:
 * `@get:ClassRule val configService = ConfigService()` in a companion object, with `@JvmStatic`.
 * The keystore comes from the system property "configService.keystore".
 */
class ConfigService : ExternalResource() {

    private var process: Process? = null

    override fun before() {
        val dir = "stubs/config-service"
        val java = File(System.getProperty("java.home"), "bin/java").path
        // The java launcher runs the single source file directly, with no compile step.
        process = ProcessBuilder(
            java, "$dir/ConfigServer.java", System.getProperty("configService.keystore"), "changeit", dir
        ).redirectError(ProcessBuilder.Redirect.INHERIT).start()
        // The stand-in prints one line once it listens.
        val ready = process!!.inputStream.bufferedReader().readLine()
        // readLine returns null if the process ends before printing, so the class fails here
        // rather than at each test's timeout.
        check(ready != null) { "config service stand-in did not start" }
    }

    override fun after() {
        process?.destroy()
        // Waits for the exit, so the next class that starts a process never finds the old one
        // still running.
        process?.waitFor()
    }
}
