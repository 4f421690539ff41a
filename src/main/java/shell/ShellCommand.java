package shell;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public final class ShellCommand {
    private ShellCommand() {
    }

    /** Runs the command and returns its output lines joined by newlines, or null when it printed nothing. */
    public static String run(String cmd) throws Exception {
        Process process = Runtime.getRuntime().exec(cmd);
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            StringBuilder out = null;
            for (String line; (line = reader.readLine()) != null; ) {
                out = out == null ? new StringBuilder(line) : out.append('\n').append(line);
            }
            return out == null ? null : out.toString();
        } finally {
            process.destroy();
        }
    }
}
