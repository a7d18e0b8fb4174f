/*
 * Fetches one JSON document from the update server and reports whether it names this mod's
 * version. getUpdateStatus builds the URL through resolve, reads the whole response and parses it.
 * I/O and parse failures are logged and returned in a VerCheckResult with error set and result
 * null, which failed() treats as out of date unless the check is disabled.
 */
package jamb.incognito;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Scanner;

import org.apache.logging.log4j.LogManager;

public class VerCheck {
	public static final String base = "https://incognito-updates.example";
	/**
	 * Set from the inverse of the ignore_updates config option; when false, failed() returns false
	 * whatever the response held.
	 */
	public static boolean enabled = true;

	public static URL resolve(String location) throws MalformedURLException {
		try {
			// The setting incognito.updates, when set, points the check at another server
			return new URL(System.getProperty("incognito.updates", base) + location);
		}
		catch (MalformedURLException mf) {
			// A malformed URL is logged and reported by returning null rather than throwing.
			LogManager.getLogger("incognito").error("Failed to resolve " + location, mf);
		}
		return null;
	}

	public static class VerCheckResult {
		public Throwable error;
		public JsonObject result;

		public boolean failed() {
			// A disabled check never fails. Otherwise a missing response, a missing version field, or
			// one other than this mod's version, counts as failure.
			return enabled == true && (this.result == null || !this.result.has("version") || !Incognito.VERSION.equals(this.result.get("version").getAsString()));
		}
	}

	public static VerCheckResult getUpdateStatus() {
		URL latestInfoUrl;
		try {
			latestInfoUrl = resolve("/incognito.json");
		} catch (MalformedURLException e) {
			VerCheckResult result = new VerCheckResult();
			result.error = e;
			return result;
		}
		// Lines are joined with no separator, which the parser accepts because newlines between
		// JSON tokens are only whitespace.
		try (Scanner scan = new Scanner(latestInfoUrl.openStream());) {
			String data = "";
			while (scan.hasNextLine()) {
				data += scan.nextLine();
			}
			scan.close();
			// A body that is valid JSON but not an object makes getAsJsonObject throw
			// IllegalStateException, which the second catch handles as a parse failure.
			JsonObject obj = new JsonParser().parse(data).getAsJsonObject();
			VerCheckResult result = new VerCheckResult();
			result.result = obj;
			return result;
		}
		catch (IOException e) {
			LogManager.getLogger("incognito").error("Failed to retrieve update data!", e);
			VerCheckResult result = new VerCheckResult();
			result.error = e;
			return result;
		}
		catch (JsonSyntaxException | IllegalStateException e) {
			LogManager.getLogger("incognito").error("Failed to parse update data!", e);
			VerCheckResult result = new VerCheckResult();
			result.error = e;
			return result;
		}
	}
}
