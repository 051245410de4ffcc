/*
 * Stand-in for the web services the app calls by fixed address, none reachable here: Feedly search,
 * Google Feed API find/load, the favicon services (g.etfv.co, google.com/s2/favicons), the app's
 * feed-report and settings services, and the feeds' own web sites (files of stubs/webroot/<host>/).
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.time.OffsetDateTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.json.JSONArray;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

public class FeedServices {

	private static final String TAG = "FeedServices";

	// the reports list, kept in the system properties so that every class loader (Robolectric
	// sandbox) of this class sees the one running server
	private static final String KEY_RUNNING = "stubs.FeedServices.reports";

	private static final Pattern PROLOG_ENCODING = Pattern.compile("<\\?xml[^>]*encoding=[\"']([^\"']+)[\"']");

	private static final Pattern CHARSET = Pattern.compile("charset=([^;\\s]+)");

	private static final DateTimeFormatter GOOGLE_DATE = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US);

	private static FeedServices s_running;

	private final File m_root = new File(System.getProperty("stubs.webroot", "stubs/webroot"));

	private final List<Map<String, String>> m_reports;

	private static class Feed {
		String url, title, link, description, author, type, image;
		Document doc;
		Element channel;
		List<Element> items;
	}

	@SuppressWarnings("unchecked")
	public static synchronized FeedServices start() {
		if (s_running == null) {
			List<Map<String, String>> reports = Collections.synchronizedList(new ArrayList<Map<String, String>>());
			Object had = System.getProperties().putIfAbsent(KEY_RUNNING, reports);
			try {
				s_running = new FeedServices(had == null ? reports : (List<Map<String, String>>) had, had == null);
			} catch (Exception e) {
				System.getProperties().remove(KEY_RUNNING);
				throw new IllegalStateException(TAG + ": " + e, e);
			}
		}
		return s_running;
	}

	private FeedServices(List<Map<String, String>> reports, boolean listen) throws Exception {
		m_reports = reports;
		if (!listen)
			return;
		ExecutorService pool = Executors.newFixedThreadPool(8, r -> {
			Thread t = new Thread(r, TAG);
			t.setDaemon(true);
			return t;
		});
		char[] pass = System.getProperty("javax.net.ssl.trustStorePassword", "stubpass").toCharArray();
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(KeyStore.getInstance(new File(System.getProperty("stubs.keystore", "target/stub-net/stub.jks")), pass), pass);
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(kmf.getKeyManagers(), null, null);
		HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
		https.setHttpsConfigurator(new HttpsConfigurator(ssl));
		for (HttpServer server : new HttpServer[] { HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0), https }) {
			server.createContext("/", this::handle);
			server.setExecutor(pool);
			server.start();
		}
	}

	/** The decoded form parameters of every feed report received, oldest first. */
	public List<Map<String, String>> reports() {
		return m_reports;
	}

	private void handle(HttpExchange ex) throws IOException {
		try {
			String host = host(ex.getRequestHeaders().getFirst("Host"));
			String path = ex.getRequestURI().getPath();
			Map<String, String> query = form(ex.getRequestURI().getRawQuery());
			// Search here covers only the feed files under the web root. It keeps those whose
			// title and description hold every query word, or whose site host equals a URL query's
			// host, and cuts the list at n. The Feedly service searches its own catalogue instead.
			if (host.equals("feedly.com") && path.equals("/v3/search/feeds")) {
				JSONArray results = new JSONArray();
				int n = Integer.parseInt(query.getOrDefault("n", "20"));
				for (Feed f : find(query.get("q"))) {
					if (results.length() >= n)
						break;
					JSONObject o = new JSONObject().put("feedId", "feed/" + f.url).put("title", f.title)
							.put("website", f.link).put("description", f.description);
					if (!f.image.isEmpty())
						o.put("visualUrl", f.image);
					results.put(o);
				}
				sendJson(ex, new JSONObject().put("results", results));
			} else if (host.equals("ajax.googleapis.com") && path.equals("/ajax/services/feed/find")) {
				JSONArray entries = new JSONArray();
				for (Feed f : find(query.get("q")))
					entries.put(new JSONObject().put("url", f.url).put("title", f.title)
							.put("contentSnippet", snippet(f.description)).put("link", f.link));
				sendJson(ex, reply(new JSONObject().put("query", query.get("q")).put("entries", entries), null, 200));
			} else if (host.equals("ajax.googleapis.com") && path.equals("/ajax/services/feed/load")) {
				sendJson(ex, load(query.get("q"), Integer.parseInt(query.getOrDefault("num", "4")), "xml".equals(query.get("output"))));
			} else if (host.equals("g.etfv.co")) {
				sendFile(ex, new File(m_root, host(path.substring(1)) + "/favicon.ico"));
			} else if (host.equals("www.google.com") && path.equals("/s2/favicons")) {
				sendFile(ex, new File(m_root, host(query.get("domain")) + "/favicon.ico"));
			} else if (path.endsWith("/insert_feed.php")) {
				m_reports.add(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
				sendJson(ex, new JSONObject().put("success", 1));
			} else if (path.endsWith("/get_app_details.php")) {
				// the settings of the app whose code is asked, from the file's object of apps by code
				JSONObject app = new JSONObject(Files.readString(new File(m_root, host + path).toPath())).optJSONObject(query.getOrDefault("code", ""));
				sendJson(ex, app == null ? new JSONObject().put("success", 0) : new JSONObject().put("success", 1).put("apps", new JSONArray().put(app)));
			} else {
				File f = new File(m_root, host + path);
				sendFile(ex, f.isDirectory() ? new File(f, "index.xml") : f);
			}
		} catch (Exception e) {
			System.err.println(TAG + ": " + ex.getRequestURI() + " :: " + e);
			send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		}
	}

	/** Feeds of the web root matching a query: words against title and description, a URL against the site's host. */
	private List<Feed> find(String q) throws IOException {
		q = (q == null ? "" : q).trim().replaceFirst("^site:", "").toLowerCase(Locale.ROOT);
		boolean url = q.startsWith("http://") || q.startsWith("https://");
		List<Feed> found = new ArrayList<Feed>();
		for (Feed f : feeds()) {
			String text = (f.title + " " + f.description).toLowerCase(Locale.ROOT);
			boolean match = !q.isEmpty();
			if (url) {
				match = site(f.link.isEmpty() ? f.url : f.link).equals(site(q));
			} else {
				for (String word : q.split("\\s+"))
					match &= text.contains(word);
			}
			if (match)
				found.add(f);
		}
		return found;
	}

	/** Every file of the web root that parses as a feed, with its URL. */
	private List<Feed> feeds() throws IOException {
		List<Feed> feeds = new ArrayList<Feed>();
		Path root = m_root.toPath();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path p : (Iterable<Path>) files.filter(Files::isRegularFile).sorted()::iterator) {
				String rel = root.relativize(p).toString().replace(File.separatorChar, '/');
				try {
					Feed f = parse(decode(Files.readAllBytes(p), null), "http://" + rel.replaceFirst("(?<=/)index\\.xml$", ""));
					String self = href(f.channel, "self");
					if (!self.isEmpty())
						f.url = self;
					feeds.add(f);
				} catch (Exception e) {
					// not a feed
				}
			}
		}
		return feeds;
	}

	/** Google Feed API load: fetches the feed at q and answers at most num entries. */
	private JSONObject load(String q, int num, boolean withXml) throws Exception {
		try {
			URLConnection conn = new URL(q).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			byte[] body;
			try (InputStream in = conn.getInputStream()) {
				body = in.readAllBytes();
			}
			String type = conn.getContentType();
			Matcher m = CHARSET.matcher(type == null ? "" : type);
			Feed f = parse(decode(body, m.find() ? m.group(1) : null), q);
			JSONArray entries = new JSONArray();
			for (int i = 0; i < f.items.size(); i++) {
				Element item = f.items.get(i);
				if (i < num)
					entries.put(entry(item));
				else
					item.getParentNode().removeChild(item);
			}
			JSONObject feed = new JSONObject().put("feedUrl", q).put("title", f.title).put("link", f.link)
					.put("description", f.description).put("author", f.author).put("type", f.type).put("entries", entries);
			JSONObject data = new JSONObject().put("feed", feed);
			if (withXml) {
				StringWriter xml = new StringWriter();
				TransformerFactory.newInstance().newTransformer().transform(new DOMSource(f.doc), new StreamResult(xml));
				data.put("xmlString", xml.toString());
			}
			return reply(data, null, 200);
		} catch (Exception e) {
			System.err.println(TAG + ": load " + q + " :: " + e);
			return reply(JSONObject.NULL, "Feed could not be loaded.", 400);
		}
	}

	private static JSONObject reply(Object data, String details, int status) throws Exception {
		return new JSONObject().put("responseData", data).put("responseDetails", details == null ? JSONObject.NULL : details)
				.put("responseStatus", status);
	}

	private static JSONObject entry(Element e) throws Exception {
		String content = text(e, "content:encoded", "content", "description", "summary");
		JSONArray categories = new JSONArray();
		for (Element c : children(e, "category"))
			categories.put(c.hasAttribute("term") ? c.getAttribute("term") : c.getTextContent().trim());
		JSONObject o = new JSONObject().put("title", text(e, "title")).put("link", link(e)).put("author", author(e))
				.put("publishedDate", date(text(e, "pubDate", "dc:date", "published", "updated")))
				.put("contentSnippet", snippet(content)).put("content", content).put("categories", categories);
		JSONArray contents = new JSONArray();
		for (Element c : children(e, "media:content"))
			contents.put(new JSONObject().put("url", c.getAttribute("url")).put("type", c.getAttribute("type"))
					.put("medium", c.getAttribute("medium")));
		Element thumb = child(e, "media:thumbnail");
		if (thumb != null) {
			if (contents.length() == 0)
				contents.put(new JSONObject().put("url", thumb.getAttribute("url")));
			contents.getJSONObject(0).put("thumbnails", new JSONArray().put(new JSONObject().put("url", thumb.getAttribute("url"))));
		}
		if (contents.length() > 0)
			o.put("mediaGroups", new JSONArray().put(new JSONObject().put("contents", contents)));
		return o;
	}

	/** RSS 2.0, Atom or RDF text to a Feed; throws for anything else. */
	private static Feed parse(String xml, String url) throws Exception {
		DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
		db.setErrorHandler(new DefaultHandler());
		Feed f = new Feed();
		f.doc = db.parse(new InputSource(new StringReader(xml)));
		Element root = f.doc.getDocumentElement();
		String name = root.getNodeName();
		boolean atom = name.equals("feed");
		f.channel = atom ? root : child(root, "channel");
		if (f.channel == null || !(atom || name.equals("rss") || name.equals("rdf:RDF")))
			throw new IOException("not a feed: " + name);
		f.items = children(name.equals("rss") ? f.channel : root, atom ? "entry" : "item");
		f.type = atom ? "atom10" : name.equals("rss") ? "rss20" : "rss10";
		f.url = url;
		f.title = text(f.channel, "title");
		f.link = link(f.channel);
		f.description = text(f.channel, "description", "subtitle");
		f.author = author(f.channel);
		f.image = atom ? text(f.channel, "logo", "icon") : text(child(f.channel, "image"), "url");
		return f;
	}

	private static List<Element> children(Element e, String name) {
		List<Element> list = new ArrayList<Element>();
		for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
			if (c instanceof Element && c.getNodeName().equals(name))
				list.add((Element) c);
		return list;
	}

	/** The first child element of e with the first of names that it has. */
	private static Element child(Element e, String... names) {
		for (String name : names)
			if (e != null && !children(e, name).isEmpty())
				return children(e, name).get(0);
		return null;
	}

	private static String text(Element e, String... names) {
		Element c = child(e, names);
		return c == null ? "" : c.getTextContent().trim();
	}

	private static String author(Element e) {
		Element a = child(e, "dc:creator", "author", "managingEditor");
		return child(a, "name") != null ? text(a, "name") : a == null ? "" : a.getTextContent().trim();
	}

	private static String link(Element e) {
		String href = href(e, "alternate");
		return href.isEmpty() ? text(e, "link") : href;
	}

	/** href of the child link (Atom, or atom:link) with that rel; no rel counts as alternate. */
	private static String href(Element e, String rel) {
		for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
			if (c instanceof Element && ((Element) c).hasAttribute("href") && c.getNodeName().matches("(atom:)?link")) {
				String r = ((Element) c).getAttribute("rel");
				if (rel.equals(r.isEmpty() ? "alternate" : r))
					return ((Element) c).getAttribute("href");
			}
		}
		return "";
	}

	/** A feed date in Google's form, e.g. "Tue, 02 Jul 2024 09:15:00 +0200"; other text as is. */
	private static String date(String s) {
		try {
			return GOOGLE_DATE.format(ZonedDateTime.parse(s, DateTimeFormatter.RFC_1123_DATE_TIME));
		} catch (Exception e) {
		}
		try {
			return GOOGLE_DATE.format(OffsetDateTime.parse(s));
		} catch (Exception e) {
		}
		return s;
	}

	private static String snippet(String html) {
		String s = html.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim();
		return s.length() > 120 ? s.substring(0, 117) + "..." : s;
	}

	/** Text of a feed: the charset given, else the prolog's, else UTF-8 when valid, else windows-1252. */
	private static String decode(byte[] b, String charset) throws IOException {
		if (charset == null)
			charset = prologEncoding(b);
		if (charset == null) {
			try {
				return StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(b)).toString();
			} catch (CharacterCodingException e) {
				charset = "windows-1252";
			}
		}
		return new String(b, charset);
	}

	private static String prologEncoding(byte[] b) {
		Matcher m = PROLOG_ENCODING.matcher(new String(b, 0, Math.min(b.length, 200), StandardCharsets.ISO_8859_1));
		return m.lookingAt() ? m.group(1) : null;
	}

	/** Host of a URL or of a bare "host/path", lower case. */
	private static String host(String s) {
		return (s == null ? "localhost" : s).trim().replaceFirst("^[a-zA-Z]+://", "").replaceFirst("[/:?#].*", "").toLowerCase(Locale.ROOT);
	}

	private static String site(String url) {
		return host(url).replaceFirst("^www\\.", "");
	}

	private static Map<String, String> form(String raw) {
		Map<String, String> params = new LinkedHashMap<String, String>();
		if (raw != null && !raw.isEmpty()) {
			for (String pair : raw.split("&")) {
				int eq = pair.indexOf('=');
				params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
						eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return params;
	}

	private static void sendJson(HttpExchange ex, JSONObject o) throws IOException {
		send(ex, 200, "application/json; charset=UTF-8", o.toString().getBytes(StandardCharsets.UTF_8));
	}

	/** A web root file; feeds with the charset their prolog declares, or none when it declares none. */
	private static void sendFile(HttpExchange ex, File f) throws IOException {
		if (!f.isFile()) {
			send(ex, 404, "text/plain", new byte[0]);
			return;
		}
		byte[] b = Files.readAllBytes(f.toPath());
		String head = new String(b, 0, Math.min(b.length, 300), StandardCharsets.ISO_8859_1);
		String encoding = prologEncoding(b);
		String type = head.contains("<feed") ? "application/atom+xml" : head.contains("<rdf:RDF") ? "application/rdf+xml" : "application/rss+xml";
		if (f.getName().endsWith(".ico"))
			type = "image/x-icon";
		else if (head.trim().startsWith("{"))
			type = "application/json";
		else if (encoding != null)
			type += "; charset=" + encoding;
		send(ex, 200, type, b);
	}

	private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}
}
