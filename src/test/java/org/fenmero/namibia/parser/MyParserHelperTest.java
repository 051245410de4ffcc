/*
 * Checks MyParserHelper's static helpers on small inline inputs: building an article page,
 * rewriting video and media elements, finding YouTube ids, choosing a thumbnail and turning audio
 * enclosures into podcast links. Each assertTrue passes the produced HTML as its message, so a
 * failure prints it. xml() uses Jsoup's XML parser, so namespaced tags such as media:thumbnail
 * keep their names.
 */
package org.fenmero.namibia.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.parser.Parser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyParserHelperTest {

	private static Document xml(String text) {
		return Jsoup.parse(text, "", Parser.xmlParser());
	}

	@Test
	public void articlePageIsEscapedAndInactive() {
		// Every field carries something to escape or strip. Title and link come out as entities.
		// The content loses its event attribute, its script element and its javascript: href.
		// Author and date are joined in one span.
		String html = MyParserHelper.createDocHtml("Tom & \"Jerry\" <b>", "by Ann / ", "14 Jun 2024", "http://x.na/?a=1&b=\"2\"",
				"<p onclick=\"steal()\">Text</p><script>steal()</script><a href=\" javascript:steal()\">more</a>", "body{}", "Visit");
		assertTrue(html, html.contains("<a class=\"ttlx\" href=\"http://x.na/?a=1&amp;b=&quot;2&quot;\">Tom &amp; &quot;Jerry&quot; &lt;b&gt;</a>"));
		assertTrue(html, html.contains("<span>by Ann / 14 Jun 2024</span>") && html.contains("<p>Text</p>") && html.contains("<a>more</a>"));
		assertFalse(html, html.contains("steal"));
		// The scheme check ignores leading spaces and letter case, so this padded mixed-case link
		// is dropped as well.
		html = MyParserHelper.createDocHtml("T", "", "", " JavaScript:steal()", "", "", "Visit");
		assertFalse(html, html.contains("steal"));
	}

	@Test
	public void videoIframesBecomePlayBoxes() {
		// A YouTube iframe becomes a paragraph that links the embed URL and shows the video's
		// thumbnail image, and the iframe is removed. A Vimeo iframe becomes a widescreen video
		// box.
		String html = MyParserHelper.parseDocHTML("<iframe src=\"http://www.youtube.com/embed/dQw4w9WgXcQ?rel=0\" allowfullscreen></iframe>"
				+ "<iframe src=\"https://player.vimeo.com/video/76979871\" webkitallowfullscreen mozallowfullscreen allowfullscreen></iframe>").body().html();
		assertTrue(html, html.contains("<p class=\"youtubeBox\"><a href=\"http://www.youtube.com/embed/dQw4w9WgXcQ?rel=0\">")
				&& html.contains("src=\"http://i.ytimg.com/vi/dQw4w9WgXcQ/0.jpg\"") && !html.contains("youtube.com/embed/dQw4w9WgXcQ?rel=0\"></iframe>"));
		assertTrue(html, html.contains("<div class=\"videoBox widescreen vimeo\">") && html.contains("href=\"https://player.vimeo.com/video/76979871xxMediaxx\""));
	}

	@Test
	public void contentMediaIsRewritten() {
		String html = MyParserHelper.parseDocHTML("<embed src=\"http://www.youtube.com/v/dQw4w9WgXcQ\"><embed src=\"http://media.example/p.swf\" allowfullscreen=\"true\">"
				+ "<object data=\"http://flash.example/x.swf\" allowfullscreen=\"true\"></object><img src=\"//cdn.example/a.jpg\"><img src=\"www.example.na/b.jpg\">"
				+ "<video><source src=\"http://media.example/v.mp4\"></video><script>steal()</script>").body().html();
		assertTrue(html, html.contains("<p class=\"youtubeBox\"><a href=\"http://www.youtube.com/v/dQw4w9WgXcQ\">"));
		assertTrue(html, html.contains("href=\"http://media.example/p.swfxxMediaxx\"") && html.contains("href=\"http://flash.example/x.swfxxMediaxx\""));
		assertTrue(html, html.contains("<img src=\"http://cdn.example/a.jpg\">") && html.contains("<img src=\"http://www.example.na/b.jpg\">"));
		assertTrue(html, html.contains("<div class=\"xpodcast xvideo\">") && html.contains("href=\"http://media.example/v.mp4xxMediaxx\""));
		assertFalse(html, html.contains("<video") || html.contains("steal"));
	}

	@Test
	public void youtubeVideoIdIsFoundInItsUrls() {
		// The id is read from the short-host path, the v query parameter and the embed path alike.
		// A non-YouTube URL gives an empty string, not null.
		assertEquals("dQw4w9WgXcQ", MyParserHelper.getYoutubeVideoId("http://youtu.be/dQw4w9WgXcQ"));
		assertEquals("dQw4w9WgXcQ", MyParserHelper.getYoutubeVideoId("https://www.youtube.com/watch?v=dQw4w9WgXcQ&feature=share"));
		assertEquals("dQw4w9WgXcQ", MyParserHelper.getYoutubeVideoId("http://www.youtube.com/embed/dQw4w9WgXcQ?rel=0"));
		assertEquals("", MyParserHelper.getYoutubeVideoId("http://vimeo.com/76979871"));
	}

	@Test
	public void thumbnailIsPickedFromContentOrFeedMedia() {
		// The images with width 50 and height 16 and the gif under /~ff/ are passed over. The
		// 300-wide relative image wins and resolves against the article URL's host.
		Document content = Jsoup.parse("<img src=\"http://x.na/icon.png\" width=\"50\"><img src=\"http://x.na/bar.png\" height=\"16\">"
				+ "<img src=\"http://feeds.feedburner.com/~ff/x.gif\"><img src=\"/pics/rain.jpg\" width=\"300\">");
		assertEquals("http://x.na/pics/rain.jpg", MyParserHelper.imageParser(content.select("img"), "http://x.na/news/1"));
		assertEquals("", MyParserHelper.imageParser(content.select("img[width=50]"), "http://x.na/news/1"));
		assertEquals("http://cdn.x.na/a.jpg", MyParserHelper.imageParser(Jsoup.parse("<img src=\"//cdn.x.na/a.jpg\">").select("img"), "http://x.na/news/1"));
		// A relative path resolves against the article URL's directory, so pics/b.jpg under
		// /news/1 becomes /news/pics/b.jpg.
		assertEquals("http://x.na/news/pics/b.jpg", MyParserHelper.imageParser(Jsoup.parse("<img src=\"pics/b.jpg\">").select("img"), "http://x.na/news/1"));

		// media:thumbnail is taken before an image enclosure. An enclosure counts only when its
		// type is an image, so an audio one gives an empty string.
		assertEquals("http://x.na/t.jpg", MyParserHelper.getImageFromRssAtomXml(xml("<item><media:thumbnail url=\"http://x.na/t.jpg\" width=\"150\"/>"
				+ "<enclosure url=\"http://x.na/e.jpg\" type=\"image/jpeg\"/></item>")));
		assertEquals("http://x.na/e.jpg", MyParserHelper.getImageFromRssAtomXml(xml("<item><enclosure url=\"http://x.na/e.jpg\" type=\"image/jpeg\"/></item>")));
		assertEquals("", MyParserHelper.getImageFromRssAtomXml(xml("<item><enclosure url=\"http://x.na/a.mp3\" type=\"audio/mpeg\"/></item>")));
	}

	@Test
	public void jsonThumbnailFallsBackToContentUrl() throws Exception {
		// The content URL is chosen even when a thumbnail list exists. An object without
		// mediaGroups gives an empty string.
		assertEquals("http://x.na/t.jpg", MyParserHelper.getImageFromJson(new JSONObject("{mediaGroups:[{contents:[{url:'http://x.na/t.jpg',"
				+ "thumbnails:[{url:'http://x.na/t.jpg?w=150'}]}]}]}")));
		assertEquals("http://x.na/c.jpg", MyParserHelper.getImageFromJson(new JSONObject("{mediaGroups:[{contents:[{url:'http://x.na/c.jpg'}]}]}")));
		assertEquals("", MyParserHelper.getImageFromJson(new JSONObject("{title:'no media'}")));
	}

	@Test
	public void audioEnclosureBecomesPodcastLink() {
		// The link text is the URL's last path segment. An item without an enclosure gives an
		// empty string.
		assertEquals("<div class='xpodcast xaudio'><a href='http://x.na/m/show.mp3xxMediaxx' class='button'>show.mp3</a></div>",
				MyParserHelper.getPodcasts(xml("<item><enclosure url=\"http://x.na/m/show.mp3\" type=\"audio/mpeg\"/></item>")));
		assertEquals("", MyParserHelper.getPodcasts(xml("<item><title>none</title></item>")));
	}
}
