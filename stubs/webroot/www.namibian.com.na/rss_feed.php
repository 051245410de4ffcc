<?xml version="1.0" encoding="UTF-8"?>
<rss version="2.0" xmlns:dc="http://purl.org/dc/elements/1.1/" xmlns:content="http://purl.org/rss/1.0/modules/content/" xmlns:atom="http://www.w3.org/2005/Atom">
<channel>
<title>The Namibian</title>
<link>http://www.namibian.com.na/</link>
<description>The Namibian - news from Namibia</description>
<language>en</language>
<item>
<title>The Namibian podcast: week in review</title>
<link>http://www.namibian.com.na/podcast/24</link>
<pubDate>Fri, 14 Jun 2024 18:00:00 +0200</pubDate>
<description>Our reporters talk about the week's news.</description>
<enclosure url="http://www.namibian.com.na/media/podcast-24.mp3" length="1048576" type="audio/mpeg"/>
</item>
<item>
<title>Watch: Windhoek marathon highlights</title>
<link>http://www.namibian.com.na/video/marathon</link>
<pubDate>Fri, 14 Jun 2024 12:00:00 +0200</pubDate>
<description>&lt;p&gt;Runners braved the cold morning.&lt;/p&gt;&lt;iframe width="560" height="315" src="http://www.youtube.com/embed/dQw4w9WgXcQ" frameborder="0" allowfullscreen&gt;&lt;/iframe&gt;</description>
</item>
<item>
<title>Nurses strike enters second day</title>
<link>http://www.namibian.com.na/news/nurses-strike</link>
<pubDate>Fri, 14 Jun 2024 09:00:00 +0200</pubDate>
<description>Clinics in Katutura run with a skeleton staff.</description>
</item>
</channel>
</rss>
