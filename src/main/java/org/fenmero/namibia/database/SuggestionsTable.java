/*
 * Defines the layout of a table of feed suggestions and fills it with a fixed catalogue of
 * entries. The create statement and the column-name constants describe the same seven columns, so
 * code that builds queries from the constants depends on both staying in step.
 * addSuggestionsIntoDatabase obtains a DatabaseHandler once and passes it one Suggestions object
 * per catalogue entry, in source order, with entries grouped by a category key and a display title
 * repeated in each entry. The class keeps no state of its own: every member is static, and the
 * only value shared between calls inside the method is the local handler.
 */
package org.fenmero.namibia.database;

import org.fenmero.namibia.AppController;

/**
 * The table name appears twice, once in DATABASE_TABLE_NAME and once written out inside the create
 * string, so a rename has to change both. Because the statement says if not exists, running it
 * against a database that already has the table leaves that table as it is, old columns included;
 * a column added to this string only reaches databases created afterwards. The concatenated pieces
 * leave no space after most commas, which SQL syntax does not need.
 */
public class SuggestionsTable {

	// Database table
	public static final String DATABASE_TABLE_NAME = "suggestions";
	// Create table if not exists suggestions
	public static final String TABLE_CREATE_SUGGESTIONS = "create table if not exists suggestions"
			+ " (_id integer primary key autoincrement," 
			+ " category text," 
			+ "categorytitle text," 
			+ "feedtitle text not null," 
			+ "website text not null," 			
			+ "feed_url text not null," 		
			+ "countrycode text not null"    					
			+ ")";
	

	/**
	 * The create string declares _id as integer primary key autoincrement, SQLite syntax under
	 * which the database supplies an increasing value when a row arrives without one and does not
	 * hand out again a value used by a deleted row. It is the only column with a uniqueness
	 * guarantee; nothing in the schema stops two rows that agree in every other column.
	 */
	public static final String KEY_ID = "_id";
	/**
	 * category and categorytitle are the two columns declared without not null. The seed data
	 * gives every entry a lowercase key: unprefixed words for the first groups, and for the rest
	 * an x plus two letters and an underscore before the word, as in xar_news or xru_kino. Unless
	 * a query asks for case-insensitive comparison, keys match only when identical in case and
	 * spelling.
	 */
	public static final String KEY_CATEGORY = "category";
	/**
	 * The category title is repeated in every row of its category rather than stored once, so
	 * editing one entry's title leaves the other entries with the old text. Seed titles include
	 * Arabic and Cyrillic script and accented Latin letters, and some contain a vertical bar, as
	 * in Humor | Funny, which is stored and returned as written.
	 */
	public static final String KEY_CATEGORY_TITLE = "categorytitle";
	/**
	 * feedtitle is not null but not unique. Several titles occur in more than one category in the
	 * seed data, and the schema accepts each occurrence as a separate row with its own _id.
	 */
	public static final String KEY_FEEDTITLE = "feedtitle";
	/**
	 * website is not null and the schema does no format check; any text is accepted, including
	 * percent-encoded paths, addresses with a query string, or a path below the site root. It is
	 * independent of feed_url: several seed entries put the site and its feed on different hosts
	 * or schemes.
	 */
	public static final String KEY_WEBSITE = "website";
	/**
	 * feed_url is not null and has no unique constraint, so the same feed address under two
	 * categories can be stored as two rows. In the seed data one category also lists the same feed
	 * address twice under different feed titles.
	 */
	public static final String KEY_FEED_URL = "feed_url";
	/**
	 * countrycode is not null. Every seed entry passes either the four-letter literal xsug or a
	 * two-letter lowercase code such as fr, de or br, and within one category the values can be
	 * mixed, so filtering on this column can split a category.
	 */
	public static final String KEY_COUNTRY_CODE = "countrycode";	
	
	// add suggestions into db
	public static void addSuggestionsIntoDatabase() {
		// The handler is fetched once, with the context that AppController.getInstance() returns,
		// and reused for every addSuggestion call that follows. The method has no try/catch, so an
		// exception from any constructor or addSuggestion call leaves the method at that point:
		// entries above it have already been passed on and entries below it are never reached. The
		// method itself makes the calls one after another in source order.
		DatabaseHandler _db = DatabaseHandler.getInstance(AppController.getInstance().getContext());
		
		// Advertising - Suggestions 
		_db.addSuggestion(new Suggestions("advertising","Advertising","AdWeek | AdFreak","http://www.adweek.com/","http://feeds.feedburner.com/Adfreak", "xsug"));
		// Each call passes six strings: a category key, a category display title, a feed title, a
		// site address, a feed address and a code, the same order in which the non-id columns are
		// declared. Advertising has three entries, all with xsug as the code. The second title
		// contains a trademark sign held as a literal character, so the source has to be compiled
		// with the encoding it was saved in for that character to survive.
		_db.addSuggestion(new Suggestions("advertising","Advertising","Ads of the World™ | Creative Advertising Archive & Community","http://adsoftheworld.com/","http://adsoftheworld.com/node/feed", "xsug"));
		_db.addSuggestion(new Suggestions("advertising","Advertising","I Believe in Advertising | Only Selected Advertising","http://www.ibelieveinadv.com/","http://www.ibelieveinadv.com/feed/", "xsug"));
		
		// Automobil - Suggestions
		_db.addSuggestion(new Suggestions("automobile","Automobile","Autoblog - We Obsessively Cover the Auto Industry","http://www.autoblog.com/","http://www.autoblog.com/rss.xml", "xsug"));
		// Five automobile entries follow, each with key automobile, title Automobile and code
		// xsug. Key and title are separate arguments, so the capitalised form is display text
		// only, and the lowercase form is the one any match on the category column has to use.
		_db.addSuggestion(new Suggestions("automobile","Automobile","AutoblogGreen - We Obsessively Cover the Green Scene","http://green.autoblog.com/","http://www.autobloggreen.com/rss.xml", "xsug"));
		_db.addSuggestion(new Suggestions("automobile","Automobile","Autopia - Planes, Trains, Automobiles and the Future of Transportation","http://www.wired.com/autopia/","http://www.wired.com/autopia/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("automobile","Automobile","Car and Driver Blog - Car News and Photos","http://blog.caranddriver.com/","http://blog.caranddriver.com/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("automobile","Automobile","Jalopnik - Drive Free or Die","http://jalopnik.com/","http://feeds.gawker.com/jalopnik/full", "xsug"));
		
		// Business - Suggestions
		_db.addSuggestion(new Suggestions("business","Business","AllAfrica News: Economy, Business and Finance","http://allafrica.com/business/","http://allafrica.com/tools/headlines/rdf/business/headlines.rdf", "xsug"));
		// Business has seven entries, all xsug. Its last entry repeats, field for field, the last
		// entry of the technology group further down; since only _id is unique, the schema lets
		// both copies exist, one under each category key.
		_db.addSuggestion(new Suggestions("business","Business","Business - The Atlantic","http://www.theatlantic.com/business/","http://feeds.feedburner.com/AtlanticBusinessChannel", "xsug"));
		_db.addSuggestion(new Suggestions("business","Business","Business Insider","http://www.businessinsider.com/","http://feeds2.feedburner.com/businessinsider", "xsug"));
		_db.addSuggestion(new Suggestions("business","Business","Calculated Risk","http://www.calculatedriskblog.com/","http://www.calculatedriskblog.com/feeds/posts/default", "xsug"));
		_db.addSuggestion(new Suggestions("business","Business","Fast Company","http://www.fastcompany.com/","http://feeds.feedburner.com/fastcompany/headlines", "xsug"));
		_db.addSuggestion(new Suggestions("business","Business","Inc.Com - Small Business Ideas and Resources for Entrepreneurs","http://www.inc.com/","http://www.inc.com/rss.xml", "xsug"));
		_db.addSuggestion(new Suggestions("business","Business","VentureBeat | Tech. People. Money.","http://venturebeat.com/","http://feeds.venturebeat.com/VentureBeat", "xsug"));
		
		// Cooking - Suggestions 
		_db.addSuggestion(new Suggestions("cooking","Cooking","Baking Bites","http://bakingbites.com/","http://bakingbites.com/feed/", "xsug"));
		// Five cooking entries, all xsug. The last feed address ends in a query string; it is
		// passed as one literal, and nothing in this method splits, encodes or validates it.
		_db.addSuggestion(new Suggestions("cooking","Cooking","FN Dish – Food Network Blog","http://blog.foodnetwork.com/fn-dish/","http://blog.foodnetwork.com/fn-dish/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("cooking","Cooking","Food52","http://food52.com/blog","http://feeds.feedburner.com/food52-TheAandMBlog", "xsug"));
		_db.addSuggestion(new Suggestions("cooking","Cooking","Love and Olive Oil","http://www.loveandoliveoil.com/","http://www.loveandoliveoil.com/feed", "xsug"));
		_db.addSuggestion(new Suggestions("cooking","Cooking","ZipList - Recipe Clipper","http://www.ziplist.com/","http://www.ziplist.com/discovery/trending_recipes.rss?source=feedly", "xsug"));
		
		
		// Design - Suggestions
		_db.addSuggestion(new Suggestions("design","Design","Cool Hunting","http://www.coolhunting.com/","http://www.coolhunting.com/index.xm", "xsug"));
		// Design has eleven entries, all xsug. Its fourth entry matches the second dyi entry and
		// its eighth matches the eleventh technology entry in title, site and feed alike; the
		// seventh title ends in a trademark sign like the one in advertising.
		_db.addSuggestion(new Suggestions("design","Design","Design Milk","http://design-milk.com/","http://feeds.feedburner.com/design-milk", "xsug"));
		_db.addSuggestion(new Suggestions("design","Design","Dezeen","http://www.dezeen.com/","http://feeds.feedburner.com/dezeen", "xsug"));
		_db.addSuggestion(new Suggestions("design","Design","Design*Sponge - Your home for all things Design, Home Tours, DIY","http://www.designsponge.com/","http://www.designsponge.com/feed", "xsug"));
		_db.addSuggestion(new Suggestions("design","Design","Dwell | At Home in the Modern World: Modern Design & Architecture","http://www.dwell.com/","http://www.dwell.com/rss.xml", "xsug"));
		_db.addSuggestion(new Suggestions("design","Design","Fresh Home - Interior Design & Architecture Magazine","http://freshome.com/","http://freshome.com/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("design","Design","Fubiz™","http://www.fubiz.net/en/","http://www.fubiz.net/en/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("design","Design","Inhabitat - Design For a Better World!","http://inhabitat.com/","http://feeds.feedburner.com/Inhabitat", "xsug"));
		_db.addSuggestion(new Suggestions("design","Design","Swiss Miss","http://www.swiss-miss.com/","http://www.swiss-miss.com/feed", "xsug"));
		_db.addSuggestion(new Suggestions("design","Design","The Dieline","http://www.thedieline.com/","http://feeds.feedblitz.com/thedieline", "xsug"));
		_db.addSuggestion(new Suggestions("design","Design","Yanko Design - Modern Industrial Design News","http://www.yankodesign.com/","http://www.yankodesign.com/feed/", "xsug"));
		
		// DIY - Suggestions 
		_db.addSuggestion(new Suggestions("dyi","Do It Yourself","A Pair & A Spare","http://apairandasparediy.com/","http://apairandasparediy.com/feed", "xsug"));
		// The DIY group uses the key dyi with title Do It Yourself and has seven entries, all
		// xsug. Any lookup for this group has to use the key exactly as spelled here. Its second
		// entry duplicates a design entry and its last entry duplicates the last howto entry.
		_db.addSuggestion(new Suggestions("dyi","Do It Yourself","Design*Sponge - Your home for all things Design, Home Tours, DIY","http://www.designsponge.com/","http://www.designsponge.com/feed", "xsug"));
		_db.addSuggestion(new Suggestions("dyi","Do It Yourself","Brit + Co.","http://www.brit.co/","http://www.brit.co/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("dyi","Do It Yourself","IKEA Hackers","http://ikeahacker.blogspot.com/","http://ikeahacker.blogspot.com/feeds/posts/default", "xsug"));
		_db.addSuggestion(new Suggestions("dyi","Do It Yourself","Instructables - Share What You Make","http://www.instructables.com/","http://www.instructables.com/tag/type:instructable/rss.xml", "xsug"));
		_db.addSuggestion(new Suggestions("dyi","Do It Yourself","Make - DIY projects & how-tos","http://makezine.com/","http://makezine.com/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("dyi","Do It Yourself","wikiHow - How to do anything","http://www.wikihow.com/","http://www.wikihow.com/feed.rss", "xsug"));
		
		// Entertainment - Suggestions 
		_db.addSuggestion(new Suggestions("entertainment","Entertainment","BuzzFeed","http://www.buzzfeed.com/","http://www.buzzfeed.com/index.xml", "xsug"));
		// Four entertainment entries, all xsug. The fourth reappears unchanged as the twelfth
		// technology entry, so one feed can be offered under two categories at once.
		_db.addSuggestion(new Suggestions("entertainment","Entertainment","POPSUGAR Entertainment","http://www.buzzsugar.com/","http://feeds.feedburner.com/buzzsugar", "xsug"));
		_db.addSuggestion(new Suggestions("entertainment","Entertainment","HuffPost | Entertainment News, Photos and Videos","http://www.huffingtonpost.com/entertainment/","http://www.huffingtonpost.com/feeds/verticals/entertainment/index.xml", "xsug"));
		_db.addSuggestion(new Suggestions("entertainment","Entertainment","io9 - We come from the future.","http://io9.com/","http://feeds.gawker.com/io9/full", "xsug"));
		
		
		// Fashion - Suggestions 
		_db.addSuggestion(new Suggestions("fashion","Fashion","A CUP OF JO","http://joannagoddard.blogspot.com/","http://joannagoddard.blogspot.com/feeds/posts/default", "xsug"));
		// Fashion holds thirteen entries: eleven with xsug and two, the eighth and eleventh, with
		// ca, so a filter on the code column splits this one category. The ninth and tenth entries
		// recur in xes_moda and xit_tendenze; the fifth shares its title with the fifth xfr_mode
		// entry but differs in site and feed path, so the two are distinct rows with one title.
		_db.addSuggestion(new Suggestions("fashion","Fashion","Fashion Bomb Daily","http://fashionbombdaily.com/","http://fashionbombdaily.com/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("fashion","Fashion","Fashionista","http://fashionista.com/","http://feeds.feedburner.com/fashionistacom", "xsug"));
		_db.addSuggestion(new Suggestions("fashion","Fashion","Fashion Copious","http://fashioncopious.typepad.com/fashioncopious/","http://fashioncopious.typepad.com/fashioncopious/atom.xml", "xsug"));
		_db.addSuggestion(new Suggestions("fashion","Fashion","Garance Doré","http://www.garancedore.fr/en/","http://www.garancedore.fr/en/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("fashion","Fashion","Highsnobiety - sneakers | streetwear | street art","http://www.highsnobiety.com/","http://www.highsnobiety.com/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("fashion","Fashion","Hypebeast","http://hypebeast.com/","http://hypebeast.com/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("fashion","Fashion","JAK & JIL","http://jakandjil.com/","http://jakandjil.com/feed/", "ca"));
		_db.addSuggestion(new Suggestions("fashion","Fashion","LOOKBOOK - Hot Looks, by Hype + Newness","http://lookbook.nu/","http://lookbook.nu/rss", "xsug"));
		_db.addSuggestion(new Suggestions("fashion","Fashion","The Blonde Salad","http://www.theblondesalad.com/","http://www.theblondesalad.com/feed", "xsug"));
		_db.addSuggestion(new Suggestions("fashion","Fashion","The Coveteur","http://www.thecoveteur.com/","http://www.thecoveteur.com/feed/", "ca"));
		_db.addSuggestion(new Suggestions("fashion","Fashion","The Sartorialist","http://www.thesartorialist.com/","http://www.thesartorialist.com/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("fashion","Fashion","Uncrate","http://uncrate.com/","http://feeds.feedburner.com/uncrate", "xsug"));
		
		// Gaming - Suggestions 
		_db.addSuggestion(new Suggestions("gaming","Gaming","All Games Beta","http://www.allgamesbeta.com/","http://www.allgamesbeta.com/feeds/posts/default", "xsug"));
		// Gaming has eight entries, all xsug. The third site address lacks the trailing slash most
		// others have; the schema stores addresses verbatim, so any comparison between site
		// strings is exact rather than normalised.
		_db.addSuggestion(new Suggestions("gaming","Gaming","Game|Life","http://www.wired.com/gamelife/","http://www.wired.com/gamelife/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("gaming","Gaming","GameSpot - Video Game Reviews & News","http://www.gamespot.com","http://www.gamespot.com/rss/game_updates.php", "xsug"));
		_db.addSuggestion(new Suggestions("gaming","Gaming","Indie Games","http://indiegames.com/index.html","http://indiegames.com/atom.xml", "xsug"));
		_db.addSuggestion(new Suggestions("gaming","Gaming","Joystiq","http://www.joystiq.com/","http://www.joystiq.com//rss.xml", "xsug"));
		_db.addSuggestion(new Suggestions("gaming","Gaming","Kotaku - The Gamer's Guide","http://kotaku.com/","http://feeds.gawker.com/kotaku/full", "xsug"));
		_db.addSuggestion(new Suggestions("gaming","Gaming","Polygon","http://www.polygon.com/","http://www.polygon.com/rss/index.xml", "xsug"));
		_db.addSuggestion(new Suggestions("gaming","Gaming","Rock, Paper, Shotgun","http://www.rockpapershotgun.com/","http://www.rockpapershotgun.com/feed/", "xsug"));
		
		// Gossip - Suggestions 
		_db.addSuggestion(new Suggestions("gossip","Gossip","Bossip","http://bossip.com/","http://www.bossip.com/feed/", "xsug"));
		// Gossip has fourteen entries, all xsug. Its sixth entry is identical to the third music
		// entry. Several feed addresses here sit on a different host from their site address,
		// which is why site and feed are kept as separate columns rather than one being derived
		// from the other.
		_db.addSuggestion(new Suggestions("gossip","Gossip","Dlisted | Be Very Afraid","http://dlisted.com/","http://www.dlisted.com/rss.xml", "xsug"));
		_db.addSuggestion(new Suggestions("gossip","Gossip","Gawker - Today's gossip is tomorrow's news","http://gawker.com/","http://feeds.gawker.com/gawker/vip", "xsug"));
		_db.addSuggestion(new Suggestions("gossip","Gossip","Go Fug Yourself: Because Fugly Is The New Pretty","http://gofugyourself.com/","http://feeds2.feedburner.com/celebuzz/Kggb", "xsug"));
		_db.addSuggestion(new Suggestions("gossip","Gossip","Hollywoodtuna - The Stench We Call Celebrities","http://www.hollywoodtuna.com/","http://www.hollywoodtuna.com/wp-rss2.php", "xsug"));
		_db.addSuggestion(new Suggestions("gossip","Gossip","Idolator - Music News, Reviews, and Gossip","http://www.idolator.com/","http://www.idolator.com/feed", "xsug"));
		_db.addSuggestion(new Suggestions("gossip","Gossip","I Don't Like You In That Way - Celebrity Gossip, Celeb Photos & News","http://idly.craveonline.com/","http://idly.craveonline.com/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("gossip","Gossip","Just Jared: Celebrity Gossip and Entertainment News","http://www.justjared.com/","http://www.justjared.com/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("gossip","Gossip","Jezebel - Celebrity, Sex, Fashion for Women. Without Airbrushing","http://jezebel.com/","http://feeds.gawker.com/jezebel/full", "xsug"));
		_db.addSuggestion(new Suggestions("gossip","Gossip","Necole Bitchie - Livin' the Bitchie Life...","http://necolebitchie.com/","http://necolebitchie.com/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("gossip","Gossip","Oh No They Didn't!","http://ohnotheydidnt.livejournal.com/","http://community.livejournal.com/ohnotheydidnt/data/rss", "xsug"));
		_db.addSuggestion(new Suggestions("gossip","Gossip","Popsugar Celebrity","http://www.popsugar.com/","http://www.popsugar.com/feed", "xsug"));
		_db.addSuggestion(new Suggestions("gossip","Gossip","The Hollywood Gossip","http://www.thehollywoodgossip.com/","http://www.thehollywoodgossip.com/rss.xml", "xsug"));
		_db.addSuggestion(new Suggestions("gossip","Gossip","What Would Tyler Durden Do","http://www.wwtdd.com/","http://www.wwtdd.com/feed/", "xsug"));
		
		// Howto - Suggestions 
		_db.addSuggestion(new Suggestions("howto","How-To Blogs","EcoSalon - Conscious Culture and Fashion","http://ecosalon.com/","http://ecosalon.com/feed/", "xsug"));
		// Key howto, title How-To Blogs, groups four xsug entries; the display title and key
		// differ in form, so neither can be computed from the other. Its second entry is repeated
		// verbatim as the tenth technology entry and its fourth as the last dyi entry.
		_db.addSuggestion(new Suggestions("howto","How-To Blogs","How-To Geek - For Geeks, By Geeks.","http://www.howtogeek.com/","http://feeds.howtogeek.com/HowToGeek", "xsug"));
		_db.addSuggestion(new Suggestions("howto","How-To Blogs","Unclutterer - Daily tips on how to organize your home and office","http://unclutterer.com/","http://unclutterer.com/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("howto","How-To Blogs","wikiHow - How to do anything","http://www.wikihow.com/","http://www.wikihow.com/feed.rss", "xsug"));
		
		// Humor - Suggestions 
		_db.addSuggestion(new Suggestions("humor","Humor | Funny","CollegeHumor - The best funny articles.","http://www.collegehumor.com/articles","http://feeds.collegehumor.com/collegehumor/articles", "xsug"));
		// Key humor with the title Humor | Funny covers four entries, all xsug. The bar inside the
		// title is ordinary text to both Java and SQL and is stored exactly as written.
		_db.addSuggestion(new Suggestions("humor","Humor | Funny","Cracked.com - Funny Articles","http://www.cracked.com/blog/","http://feeds.feedburner.com/CrackedRSS", "xsug"));
		_db.addSuggestion(new Suggestions("humor","Humor | Funny","FAIL Blog","http://failblog.cheezburger.com/","http://feeds.feedburner.com/failblog", "xsug"));
		_db.addSuggestion(new Suggestions("humor","Humor | Funny","I Can Has Cheezburger?","http://icanhas.cheezburger.com/","http://feeds.feedburner.com/ICanHasCheezburger", "xsug"));
	
		// Marketing - Suggestions 
		_db.addSuggestion(new Suggestions("marketing","Marketing","Inbound Hub | Marketing","http://blog.hubspot.com/","http://blog.hubspot.com/CMS/UI/Modules/BizBlogger/rss.aspx?tabid=6307&moduleid=8441&maxcount=25", "xsug"));
		// Marketing has two xsug entries. The first feed address carries a query string with
		// several ampersand-separated parameters; it is passed as a single string literal, so
		// nothing here escapes or reorders them.
		_db.addSuggestion(new Suggestions("marketing","Marketing","PSFK - Inspiring Creative Business", "http://www.psfk.com/","http://www.psfk.com/feeds/full", "xsug"));
		
		// Music - Suggestions 
		_db.addSuggestion(new Suggestions("music","Music","Create Digital Music","http://createdigitalmusic.com/","http://createdigitalmusic.com/feed/", "xsug"));
		// Nine music entries, all xsug; the third is the entry also listed under gossip. Feed
		// titles here contain separators such as a hyphen or vertical bar, which are part of the
		// stored value rather than field delimiters.
		_db.addSuggestion(new Suggestions("music","Music","HotNewHipHop - Songs, Mixtapes, Videos, News","http://www.hotnewhiphop.com/","http://feeds.feedburner.com/realhotnewhiphop", "xsug"));
		_db.addSuggestion(new Suggestions("music","Music","Idolator - Music News, Reviews, and Gossip","http://www.idolator.com/","http://www.idolator.com/feed", "xsug"));
		_db.addSuggestion(new Suggestions("music","Music","New Album Releases","http://newalbumreleases.net/","http://newalbumreleases.net/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("music","Music","PMA - Pretty Much Amazing","http://prettymuchamazing.com/","http://prettymuchamazing.com/feed", "xsug"));
		_db.addSuggestion(new Suggestions("music","Music","Rap Radar","http://rapradar.com/","http://rapradar.com/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("music","Music","Stereogum - Indie Music News, MP3 Downloads, Music Videos","http://www.stereogum.com/","http://feeds.feedburner.com/stereogum/cBYa", "xsug"));
		_db.addSuggestion(new Suggestions("music","Music","The Daily Swarm","http://www.thedailyswarm.com/","http://www.thedailyswarm.com/feeds/all/", "xsug"));
		_db.addSuggestion(new Suggestions("music","Music","Tuts+ Music & Audio","http://music.tutsplus.com/","http://feeds.feedburner.com/audiotuts", "xsug"));
		
		// News - Suggestions 
		_db.addSuggestion(new Suggestions("news","News","BBC News - World","http://www.bbc.com/news/","http://feeds.bbci.co.uk/news/world/rss.xml", "xsug"));
		// News has six entries, all xsug. The third site address includes a query string, showing
		// that website, like feed_url, is taken whole rather than as a bare host.
		_db.addSuggestion(new Suggestions("news","News","CNN News","http://edition.cnn.com/","http://rss.cnn.com/rss/cnn_topstories.rss", "xsug"));
		_db.addSuggestion(new Suggestions("news","News","NPR News","http://www.npr.org/sections/news/?ft=1&f=1001","http://www.npr.org/rss/rss.php?id=1001", "xsug"));
		_db.addSuggestion(new Suggestions("news","News","The Guardian - World news","http://www.theguardian.com/world","http://feeds.guardian.co.uk/theguardian/world/rss", "xsug"));
		_db.addSuggestion(new Suggestions("news","News","Reuters - World News","http://www.reuters.com/news/world","http://feeds.reuters.com/reuters/worldNews", "xsug"));
		_db.addSuggestion(new Suggestions("news","News","The New York Times - Breaking News, World News","http://www.nytimes.com/","http://rss.nytimes.com/services/xml/rss/nyt/HomePage.xml", "xsug"));
		
		// Photography - Suggestions 
		_db.addSuggestion(new Suggestions("photography","Photography","Digital Photography School - Digital Photography Tips and Tutorials","http://digital-photography-school.com/","http://feeds.feedburner.com/DigitalPhotographySchool", "xsug"));
		// Five photography entries, all xsug. Four of the five feed addresses use a host different
		// from the site address, so a feed cannot be located by appending a path to the stored
		// site.
		_db.addSuggestion(new Suggestions("photography","Photography","Digital Photography Review","http://www.dpreview.com/","http://www.dpreview.com/feeds/news.xml", "xsug"));
		_db.addSuggestion(new Suggestions("photography","Photography","National Geographic - Photo of the Day","http://photography.nationalgeographic.com/photography/photo-of-the-day/","http://feeds.nationalgeographic.com/ng/photography/photo-of-the-day/", "xsug"));
		_db.addSuggestion(new Suggestions("photography","Photography","One Big Photo","http://onebigphoto.com/","http://feeds.feedburner.com/OneBigPhoto", "xsug"));
		_db.addSuggestion(new Suggestions("photography","Photography","Photography Blog - News","http://www.photographyblog.com/","http://feeds2.feedburner.com/photographyblog", "xsug"));
		
		// Politics - Suggestions 
		_db.addSuggestion(new Suggestions("politics","Politics | Conservative","Breitbart News Network","http://www.breitbart.com/","http://feeds.feedburner.com/BreitbartFeed", "xsug"));
	    // The politics key carries the title Politics | Conservative across four entries, all
	    // xsug. Because the title is copied into each entry, changing it means editing all four
	    // lines.
	    _db.addSuggestion(new Suggestions("politics","Politics | Conservative","FrontPage Magazine","http://www.frontpagemag.com/","http://frontpagemag.com/feed/", "xsug"));
	    _db.addSuggestion(new Suggestions("politics","Politics | Conservative","NewsBusters | Exposing Liberal Media Bias","http://newsbusters.org/","http://newsbusters.org/node/feed", "xsug"));
	    _db.addSuggestion(new Suggestions("politics","Politics | Conservative","TheBlaze - Breaking news and opinion","http://www.theblaze.com/","http://www.theblaze.com/stories/feed/", "xsug"));
	
	
		// Sports - Suggestions 
	    _db.addSuggestion(new Suggestions("sport","Sport","#AllAfrica News: Sport","http://allafrica.com/sport/","http://allafrica.com/tools/headlines/rdf/sport/headlines.rdf", "xsug"));
		// Key sport, singular, with title Sport has four entries, all xsug. The first feed title
		// begins with a hash sign, which needs no escaping inside a Java string or an SQL text
		// value.
		_db.addSuggestion(new Suggestions("sport","Sport","ESPN.com - Top Headlines","http://espn.go.com/","http://sports.espn.go.com/espn/rss/news", "xsug"));
		_db.addSuggestion(new Suggestions("sport","Sport","SI.Com - Top Stories","http://sportsillustrated.cnn.com/top_stories/","http://edition.cnn.com/partners/google/si_topstories.rss", "xsug"));
		_db.addSuggestion(new Suggestions("sport","Sport","Sky Sports","http://www.skysports.com/","http://www.skysports.com/rss/0,20514,12040,00.xml", "xsug"));
		
		// Technology - Suggestions 
		_db.addSuggestion(new Suggestions("technology","Technology","Android And Me","http://androidandme.com/","http://androidandme.com/feed/", "xsug"));
		// Technology is the largest group, with twenty-one entries. Only the sixth uses a code
		// other than xsug, namely sg. The tenth, eleventh, twelfth and twenty-first entries are
		// exact copies of entries in howto, design, entertainment and business respectively, each
		// kept as a separate entry under this key.
		_db.addSuggestion(new Suggestions("technology","Technology","Android Community","http://androidcommunity.com/","http://androidcommunity.com/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("technology","Technology","Android Police","http://www.androidpolice.com/","http://www.androidpolice.com/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("technology","Technology","CleanTechnica - Cleantech News, Solar, Wind, EV News","http://cleantechnica.com/","http://cleantechnica.com/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("technology","Technology","Coolest Gadgets - reporting on the latest cool gadgets","http://www.coolest-gadgets.com/","http://www.coolest-gadgets.com/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("technology","Technology","e27 | Asia - Tech, Business, Startups...","http://e27.co/","http://feeds.feedburner.com/e27/Kabk", "sg"));
		_db.addSuggestion(new Suggestions("technology","Technology","Engadget","http://www.engadget.com/","http://www.engadget.com/rss-full.xml", "xsug"));
		_db.addSuggestion(new Suggestions("technology","Technology","Gigaom - Cleantech","http://gigaom.com/channel/cleantech/","http://gigaom.com/channel/cleantech/?feed=rss2", "xsug"));
		_db.addSuggestion(new Suggestions("technology","Technology","Gizmodo - The Gadget Guide","http://gizmodo.com/","http://feeds.gawker.com/gizmodo/full", "xsug"));
		_db.addSuggestion(new Suggestions("technology","Technology","How-To Geek - For Geeks, By Geeks.","http://www.howtogeek.com/","http://feeds.howtogeek.com/HowToGeek", "xsug"));
		_db.addSuggestion(new Suggestions("technology","Technology","Inhabitat - Design For a Better World!","http://inhabitat.com/","http://feeds.feedburner.com/Inhabitat", "xsug"));
		_db.addSuggestion(new Suggestions("technology","Technology","io9 - We come from the future.","http://io9.com/","http://feeds.gawker.com/io9/full", "xsug"));
		_db.addSuggestion(new Suggestions("technology","Technology","Lifehacker - Tips and downloads for getting things done","http://lifehacker.com/","http://feeds.gawker.com/lifehacker/full", "xsug"));
		_db.addSuggestion(new Suggestions("technology","Technology","Mashable","http://mashable.com/","http://feeds.mashable.com/Mashable", "xsug"));
		_db.addSuggestion(new Suggestions("technology","Technology","Phandroid","http://phandroid.com/","http://phandroid.com/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("technology","Technology","TechCrunch","http://techcrunch.com/","http://feedproxy.google.com/TechCrunch", "xsug"));
		_db.addSuggestion(new Suggestions("technology","Technology","Tech in Asia","http://www.techinasia.com/","http://feeds2.feedburner.com/PennOlson", "xsug"));
		_db.addSuggestion(new Suggestions("technology","Technology","The Gadgeteer","http://the-gadgeteer.com/","http://www.the-gadgeteer.com/feed", "xsug"));
		_db.addSuggestion(new Suggestions("technology","Technology","The Verge","http://www.theverge.com/","http://www.theverge.com/rss/index.xml", "xsug"));
		_db.addSuggestion(new Suggestions("technology","Technology","Ubergizmo","http://www.ubergizmo.com/","http://www.ubergizmo.com/index.xml", "xsug"));
		_db.addSuggestion(new Suggestions("technology","Technology","VentureBeat | Tech. People. Money.","http://venturebeat.com/","http://feeds.venturebeat.com/VentureBeat", "xsug"));
		
		// Travel - Suggestions 
		_db.addSuggestion(new Suggestions("travel","Travel","Gadling - travel, news, stories, deals, and tips.","http://www.gadling.com/","http://www.gadling.com/rss.xml", "xsug"));
		// Travel has two entries, both xsug. The second site address points at a section path
		// rather than a site root, which the website column accepts as it accepts any text.
		_db.addSuggestion(new Suggestions("travel","Travel","IBTimes Travel","http://www.ibtimes.com/media-culture/travel","http://feeds.ibt.com/feeds/w762n.rss", "xsug"));
		
		// Wedding - Suggestions
		_db.addSuggestion(new Suggestions("wedding","Wedding","Green Wedding Shoes Wedding Blog | Wedding Trends for Stylish +  Creative Brides","http://greenweddingshoes.com/","http://greenweddingshoes.com/feed/", "xsug"));
		// Four wedding entries, all xsug. The first feed title contains two consecutive spaces
		// before Creative; the literal is stored as written, so an exact match on that title must
		// include both spaces.
		_db.addSuggestion(new Suggestions("wedding","Wedding","Once Wed - Designer Weddings for Less","http://www.oncewed.com/","http://feeds2.feedburner.com/OnceWed", "xsug"));
		_db.addSuggestion(new Suggestions("wedding","Wedding","Style Me Pretty - The Ultimate Wedding Blog","http://www.stylemepretty.com/","http://www.stylemepretty.com/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("wedding","Wedding","Wedding Chicks Wedding Blog - Custom Wedding Totes, Tanks & Totes","http://www.weddingchicks.com/","http://www.weddingchicks.com/feed/", "xsug"));
		
		
		// Youtube -Suggestions
		_db.addSuggestion(new Suggestions("youtube","YouTube","AssociatedPress - YouTube","http://www.youtube.com/user/AssociatedPress","http://gdata.youtube.com/feeds/base/users/AssociatedPress/uploads?alt=rss&v=2&orderby=published&client=ytapi-youtube-profile", "xsug"));
		// Key youtube has fourteen entries. Thirteen feeds follow one pattern built from a channel
		// user name plus fixed query parameters, while the eighth uses a different host and path;
		// the second entry alone has code qa, the rest xsug. Each site address is the channel
		// page, not the feed.
		_db.addSuggestion(new Suggestions("youtube","YouTube","Al Jazeera English - YouTube","http://www.youtube.com/user/AlJazeeraEnglish","http://gdata.youtube.com/feeds/base/users/AlJazeeraEnglish/uploads?alt=rss&v=2&orderby=published&client=ytapi-youtube-profile", "qa"));
		_db.addSuggestion(new Suggestions("youtube","YouTube","BBC News - YouTube","http://www.youtube.com/user/bbcnews","http://gdata.youtube.com/feeds/base/users/bbcnews/uploads?alt=rss&v=2&orderby=published&client=ytapi-youtube-profile", "xsug"));
		_db.addSuggestion(new Suggestions("youtube","YouTube","CNN - YouTube","http://www.youtube.com/user/CNN","http://gdata.youtube.com/feeds/base/users/CNN/uploads?alt=rss&v=2&orderby=published&client=ytapi-youtube-profile", "xsug"));
		_db.addSuggestion(new Suggestions("youtube","YouTube","CNET - YouTube","http://www.youtube.com/user/CNETTV","http://gdata.youtube.com/feeds/base/users/CNETTV/uploads?alt=rss&v=2&orderby=published&client=ytapi-youtube-profile", "xsug"));
		_db.addSuggestion(new Suggestions("youtube","YouTube","Discovery - YouTube","http://www.youtube.com/user/DiscoveryNetworks","http://gdata.youtube.com/feeds/base/users/DiscoveryNetworks/uploads?alt=rss&v=2&orderby=published&client=ytapi-youtube-profile", "xsug"));
		_db.addSuggestion(new Suggestions("youtube","YouTube","Film Trailer Zone - YouTube","http://www.youtube.com/user/FilmTrailerZone","http://gdata.youtube.com/feeds/base/users/FilmTrailerZone/uploads?alt=rss&v=2&orderby=published&client=ytapi-youtube-profile", "xsug"));
		_db.addSuggestion(new Suggestions("youtube","YouTube","Most Popular - YouTube","http://www.youtube.com/channel/HC4qRk91tndwg","http://youtube.com/rss/global/top_viewed_today.rss", "xsug"));
		_db.addSuggestion(new Suggestions("youtube","YouTube","National Geographic - YouTube","http://www.youtube.com/user/NationalGeographic","http://gdata.youtube.com/feeds/base/users/NationalGeographic/uploads?alt=rss&v=2&orderby=published&client=ytapi-youtube-profile", "xsug"));
		_db.addSuggestion(new Suggestions("youtube","YouTube","Reuters - YouTube","http://www.youtube.com/user/ReutersVideo","http://gdata.youtube.com/feeds/base/users/ReutersVideo/uploads?alt=rss&v=2&orderby=published&client=ytapi-youtube-profile", "xsug"));
		_db.addSuggestion(new Suggestions("youtube","YouTube","RT - YouTube","http://www.youtube.com/user/RussiaToday","http://gdata.youtube.com/feeds/base/users/RussiaToday/uploads?alt=rss&v=2&orderby=published&client=ytapi-youtube-profile", "xsug"));
		_db.addSuggestion(new Suggestions("youtube","YouTube","Ted Talks - YouTube","http://www.youtube.com/user/TEDtalksDirector","http://gdata.youtube.com/feeds/base/users/TEDtalksDirector/uploads?alt=rss&v=2&orderby=published&client=ytapi-youtube-profile", "xsug"));
		_db.addSuggestion(new Suggestions("youtube","YouTube","The Young Turks - YouTube","http://www.youtube.com/user/TheYoungTurks","http://gdata.youtube.com/feeds/base/users/TheYoungTurks/uploads?alt=rss&v=2&orderby=published&client=ytapi-youtube-profile", "xsug"));
		_db.addSuggestion(new Suggestions("youtube","YouTube","The Wall Street Journal - YouTube","http://www.youtube.com/user/WSJDigitalNetwork","http://gdata.youtube.com/feeds/base/users/WSJDigitalNetwork/uploads?alt=rss&v=2&orderby=published&client=ytapi-youtube-profile", "xsug"));
		
		
		
		// XAR_BUSINESS - Suggestions
		_db.addSuggestion(new Suggestions("xar_business","الأعمال","Al Bawaba - الأعمال","http://www.albawaba.com/ar/%D8%A3%D8%B9%D9%85%D8%A7%D9%84","http://www.albawaba.com/ar/rss/%D8%A3%D8%B9%D9%85%D8%A7%D9%84", "xsug"));
		// xar_business has four entries whose shared category title is in Arabic script. The first
		// site and feed addresses contain percent-encoded path segments, passed as they are; the
		// first entry carries xsug and the other three carry ae. Java strings hold right-to-left
		// text like any other characters.
		_db.addSuggestion(new Suggestions("xar_business","الأعمال","Arabian Business - Middle East Business News","http://www.arabianbusiness.com/","http://www.arabianbusiness.com/?service=rss", "ae"));
		_db.addSuggestion(new Suggestions("xar_business","الأعمال","أريبيان بزنس","http://arabic.arabianbusiness.com/","http://arabic.arabianbusiness.com/news/feeds/section/news/", "ae"));
		_db.addSuggestion(new Suggestions("xar_business","الأعمال","Khaleej Times - Business News","http://www.khaleejtimes.com/","http://www.khaleejtimes.com/services/rss/topstories/rss.xml", "ae"));
	
		// XAR_NEWS - Suggestions
		_db.addSuggestion(new Suggestions("xar_news","أخبار","Al Bawaba - موقع البوابة الإخباري","http://www.albawaba.com/ar/","http://www.albawaba.com/ar/rss/ar-all", "xsug"));
		// xar_news has fourteen entries, all xsug, mixing Latin-script and Arabic-script feed
		// titles under one Arabic category title. The third feed address ends in two long
		// hyphenated identifier segments, which must be kept character for character.
		_db.addSuggestion(new Suggestions("xar_news","أخبار","Alhurra - قناة الحرة - أخبار وحوار عن الشرق الأوسط", "http://www.alhurra.com/", "http://www.alhurra.com/api/", "xsug"));
		_db.addSuggestion(new Suggestions("xar_news","أخبار","الجزيرة", "http://www.aljazeera.net/portal", "http://www.aljazeera.net/AljazeeraRss/c992b9df-12d8-42ee-a0b0-f7fa7b2d6df8/3ea5221b-aab2-4774-9417-5416dac996db", "xsug"));
		_db.addSuggestion(new Suggestions("xar_news","أخبار","Al-Monitor - The Pulse of the Middle East", "http://www.al-monitor.com/", "http://www.al-monitor.com/pulse/home/rssfeeds/full-rss/maincontent/Al-Monitor.rss", "xsug"));
		_db.addSuggestion(new Suggestions("xar_news","أخبار","القدس العربي Alquds Newspaper", "http://www.alquds.co.uk/", "http://www.alquds.co.uk/?feed=rss2", "xsug"));
		_db.addSuggestion(new Suggestions("xar_news","أخبار","الشرق الأوسط - جريدة العرب الدولية", "http://classic.aawsat.com/","http://www.aawsat.com/rss/AAARSS4.xml", "xsug"));
		_db.addSuggestion(new Suggestions("xar_news","أخبار","BBCArabic.com | الأخبار الرئيسية", "http://www.bbc.co.uk/arabic/","http://www.bbc.co.uk/arabic/index.xml", "xsug"));
		_db.addSuggestion(new Suggestions("xar_news","أخبار","CNN Arabic - آخر الأخبار السياسية والاقتصادية والرياضية والفنية", "http://arabic.cnn.com/", "http://arabic.cnn.com/rss/cnnarabic_topnews.rss", "xsug"));
		_db.addSuggestion(new Suggestions("xar_news","أخبار","Elaph - إيلاف","http://www.elaph.com/","http://feeds.feedburner.com/Elaph/News", "xsug"));
		_db.addSuggestion(new Suggestions("xar_news","أخبار","اخبار مفكرة الاسلام", "http://islammemo.cc/", "http://www.islammemo.cc/rss.aspx", "xsug"));
		_db.addSuggestion(new Suggestions("xar_news","أخبار","RT Arabic", "http://arabic.rt.com/", "http://arabic.rt.com/rss/", "xsug"));
		_db.addSuggestion(new Suggestions("xar_news","أخبار","Sky News Arabia | أخبار اليوم", "http://www.skynewsarabia.com/", "http://www.skynewsarabia.com/web/rss/home.xml", "xsug"));
		_db.addSuggestion(new Suggestions("xar_news","أخبار","Jadaliyya Ezine", "http://www.jadaliyya.com/", "http://www.jadaliyya.com/rss.xml", "xsug"));
		_db.addSuggestion(new Suggestions("xar_news","أخبار","Tabsir.Net", "http://tabsir.net/", "http://tabsir.net/?feed=rss2", "xsug"));
		
		// XAR_SPORTS - Suggestions
		_db.addSuggestion(new Suggestions("xar_sports","رياضة","أخبار كرة القدم - Goal.com","http://www.goal.com/ar/","http://www.goal.com/ar/feeds/news?fmt=rss", "xsug"));
		// Two xar_sports entries, both xsug; the second uses percent-encoded path segments for
		// both its site and feed addresses, in the same style as the first xar_business entry.
		_db.addSuggestion(new Suggestions("xar_sports","رياضة","Al Bawaba - رياضة", "http://www.albawaba.com/ar/%D8%B1%D9%8A%D8%A7%D8%B6%D8%A9", "http://www.albawaba.com/ar/rss/%D8%B1%D9%8A%D8%A7%D8%B6%D8%A9", "xsug"));

		// XAR_TECHNOLOGY - Suggestions
		_db.addSuggestion(new Suggestions("xar_technology","التقنية","البوابة العربية للأخبار التقنية","http://aitnews.com/","http://aitnews.com/feed/", "xsug"));
		// Seven xar_technology entries, all xsug. Six of the feed titles are entirely in Arabic
		// script, and the third ends with a comma that is part of the stored value.
		_db.addSuggestion(new Suggestions("xar_technology","التقنية","Ardroid | أردرويد","http://ardroid.com/","http://ardroid.com/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("xar_technology","التقنية","دنيا التكنولوجيا | اخبار التكنولوجيا, هواتف محمولة, حواسيب, برامج, تطبيقات,","http://doniatech.com/","http://doniatech.com/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("xar_technology","التقنية","عالم الإبداع - كل ما هو شيق ومفيد في عالم من الإبداع","http://www.ibda3world.com/","http://www.ibda3world.com/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("xar_technology","التقنية","سوالف سوفت","http://www.swalif.net/","http://feeds.feedburner.com/Gadgetsarabia", "xsug"));
		_db.addSuggestion(new Suggestions("xar_technology","التقنية","عالم التقنية | أخبار التقنية بين يديك","http://www.tech-wd.com/wd/","http://feeds.feedburner.com/tech-wd", "xsug"));
		_db.addSuggestion(new Suggestions("xar_technology","التقنية","التقنية بلا حدود","http://www.unlimit-tech.com/blog/","http://www.unlimit-tech.com/blog/?feed=rss2", "xsug"));

		// XAR_YOUTUBE - Suggestions
		_db.addSuggestion(new Suggestions("xar_youtube","يو تيوب","AlAanTV - YouTube","http://www.youtube.com/user/alaantube","http://gdata.youtube.com/feeds/base/users/alaantube/uploads?alt=rss&v=2&orderby=published&client=ytapi-youtube-profile", "xsug"));
		// xar_youtube has eight entries with mixed codes: the second is qa, the fourth, fifth,
		// seventh and eighth are eg, and the first, third and sixth are xsug. Every feed here
		// follows the same user-uploads pattern used by most of the youtube group.
		_db.addSuggestion(new Suggestions("xar_youtube","يو تيوب","Aljazeera Channel - YouTube","http://www.youtube.com/user/aljazeerachannel","http://gdata.youtube.com/feeds/base/users/aljazeerachannel/uploads?alt=rss&v=2&orderby=published&client=ytapi-youtube-profile", "qa"));
		_db.addSuggestion(new Suggestions("xar_youtube","يو تيوب","BBC Arabic بي بي سي العربية","http://www.youtube.com/user/BBCArabicNews","http://gdata.youtube.com/feeds/base/users/BBCArabicNews/uploads?alt=rss&v=2&orderby=published&client=ytapi-youtube-profile", "xsug"));
		_db.addSuggestion(new Suggestions("xar_youtube","يو تيوب","ONtv - YouTube","http://www.youtube.com/user/ONtveg","http://gdata.youtube.com/feeds/base/users/ONtveg/uploads?alt=rss&v=2&orderby=published&client=ytapi-youtube-profile", "eg"));
		_db.addSuggestion(new Suggestions("xar_youtube","يو تيوب","RT عربي - YouTube","http://www.youtube.com/user/RTarabic","http://gdata.youtube.com/feeds/base/users/RTarabic/uploads?alt=rss&v=2&orderby=published&client=ytapi-youtube-profile", "eg"));
		_db.addSuggestion(new Suggestions("xar_youtube","يو تيوب","فرانس 24 / FRANCE 24 Arabic","http://www.youtube.com/user/france24arabic","http://gdata.youtube.com/feeds/base/users/france24arabic/uploads?alt=rss&v=2&orderby=published&client=ytapi-youtube-profile", "xsug"));
		_db.addSuggestion(new Suggestions("xar_youtube","يو تيوب","شبكة رصد | RASSD - YouTube","http://www.youtube.com/user/rnnnews1","http://gdata.youtube.com/feeds/base/users/rnnnews1/uploads?alt=rss&v=2&orderby=published&client=ytapi-youtube-profile", "eg"));
		_db.addSuggestion(new Suggestions("xar_youtube","يو تيوب","سكاي نيوز عربية - YouTube","http://www.youtube.com/user/skynewsarabia","http://gdata.youtube.com/feeds/base/users/skynewsarabia/uploads?alt=rss&v=2&orderby=published&client=ytapi-youtube-profile", "eg"));



		// XES_AUTO - Suggestions 
		_db.addSuggestion(new Suggestions("xes_auto","Auto | Motor","Motorpasión - Coches y actualidad del motor","http://www.motorpasion.com/","http://www.motorpasion.com/atom.xml","xsug"));
		
		
		// XES_CIENCIA - Suggestions 
		_db.addSuggestion(new Suggestions("xes_ciencia","Ciencia","Ciencia Xataka","http://www.xatakaciencia.com/","http://www.xatakaciencia.com/index.xml","xsug"));
		// The xes_auto group above has a single entry. xes_ciencia has seven, all xsug; its second
		// and sixth entries reappear as the tenth and thirteenth xes_tecnologia entries with the
		// same title, site and feed. Arguments in these lines are written without spaces after
		// commas, which Java ignores.
		_db.addSuggestion(new Suggestions("xes_ciencia","Ciencia","FayerWayer","http://www.fayerwayer.com/","http://feeds.feedburner.com/FayerWayer","xsug"));
		_db.addSuggestion(new Suggestions("xes_ciencia","Ciencia","Fogonazos","http://www.fogonazos.es/","http://www.fogonazos.es/feeds/posts/default","xsug"));
		_db.addSuggestion(new Suggestions("xes_ciencia","Ciencia","La Ciencia de la Mula Francis - El blog de Francis Villatoro","http://francis.naukas.com/","http://francis.naukas.com/feed/","xsug"));
		_db.addSuggestion(new Suggestions("xes_ciencia","Ciencia","Materia - La web de noticias de ciencia","http://esmateria.com/","http://esmateria.com/feed/","xsug"));
		_db.addSuggestion(new Suggestions("xes_ciencia","Ciencia","Microsiervos","http://www.microsiervos.com/","http://www.microsiervos.com/index.xml","xsug"));
		_db.addSuggestion(new Suggestions("xes_ciencia","Ciencia","Muy Interesante","http://www.muyinteresante.es/","http://feeds.feedburner.com/Muyinteresantees","xsug"));

		
		// XES_CINE - Suggestions 
		_db.addSuggestion(new Suggestions("xes_cine","Cine","ALT1040 - Comentarios acerca de Internet, diseño, música, cine, opiniones...","http://alt1040.com/","http://alt1040.com/feed","xsug"));
		// xes_cine has eight entries, all xsug; its first entry is repeated as the first
		// xes_tecnologia entry. Several feed addresses here point to a host unlike the site's, and
		// category membership comes only from the key argument, not from anything in the title.
		_db.addSuggestion(new Suggestions("xes_cine","Cine","Blog de cine - Críticas de películas y estrenos","http://www.blogdecine.com/","http://www.blogdecine.com/index.xml","xsug"));
		_db.addSuggestion(new Suggestions("xes_cine","Cine","Las Horas Perdidas","http://www.lashorasperdidas.com/","http://www.lashorasperdidas.com/index.php/feed/","xsug"));
		_db.addSuggestion(new Suggestions("xes_cine","Cine","Series Adictos - Al día de las series más rompedoras","http://www.seriesadictos.com/","http://www.seriesadictos.com/feed/","xsug"));
		_db.addSuggestion(new Suggestions("xes_cine","Cine","TICs y Formación - Social Media","http://ticsyformacion.com/","http://ticsyformacion.com/feed/","xsug"));
		_db.addSuggestion(new Suggestions("xes_cine","Cine","Todoseries","http://todoseries.com/","http://feeds.feedburner.com/series","xsug"));
		_db.addSuggestion(new Suggestions("xes_cine","Cine","Uruloki Blog","http://www.uruloki.org/felipeblog/","http://www.uruloki.org/felipeblog/feed/","xsug"));
		_db.addSuggestion(new Suggestions("xes_cine","Cine","Vaya Tele - Series y televisión","http://www.vayatele.com/","http://feeds.weblogssl.com/vayatele2","xsug"));

		
		
		// XES_DECORACION - Suggestions 
		_db.addSuggestion(new Suggestions("xes_decoracion","Decoración","Decora Decora","http://decoradecora.blogspot.com/","http://decoradecora.blogspot.com/feeds/posts/default","xsug"));
		// xes_decoracion groups nine xsug entries under the accented title Decoración. Four of the
		// feed addresses end in the same posts/default path and one ends in feed/atom, so the
		// feed_url column does not fix a single feed format.
		_db.addSuggestion(new Suggestions("xes_decoracion","Decoración","Decoración 2.0 - de interiores | de casas","http://decoracion2.com/","http://decoracion2.com/feed/atom","xsug"));
		_db.addSuggestion(new Suggestions("xes_decoracion","Decoración","DecoEstilo - Revista de decoración (decoracion, interiores, muebles, bricolaje)","http://decoestilo.mujerhoy.com/","http://decoestilo.mujerhoy.com/feed","xsug"));
		_db.addSuggestion(new Suggestions("xes_decoracion","Decoración","Decoración e interiorismo","http://www.decoesfera.com/","http://www.decoesfera.com/index.xml","xsug"));
		_db.addSuggestion(new Suggestions("xes_decoracion","Decoración","DecoPeques - Decoracion infantil, bebés y niños","http://www.decopeques.com/","http://feeds2.feedburner.com/decopequescom","xsug"));
		_db.addSuggestion(new Suggestions("xes_decoracion","Decoración","Delikatissen - Estilo nórdico | Decoración | Muebles diseño","http://www.delikatissen.com/","http://www.delikatissen.com/feed/","xsug"));
		_db.addSuggestion(new Suggestions("xes_decoracion","Decoración","Piratas de Ikea","http://www.piratasdeikea.com/","http://www.piratasdeikea.com/feeds/posts/default","xsug"));
		_db.addSuggestion(new Suggestions("xes_decoracion","Decoración","Trés Studio - Decoración Nórdica | Proyectos Online","http://www.tres-studio-blog.com/","http://www.tres-studio-blog.com/feeds/posts/default","xsug"));
		_db.addSuggestion(new Suggestions("xes_decoracion","Decoración","Vintage & Chic - Decoración vintage para tu casa","http://www.vintageandchicblog.com/","http://www.vintageandchicblog.com/feeds/posts/default","xsug"));
		
		
		// XES_DEPORTES - Suggestions 
		_db.addSuggestion(new Suggestions("xes_deportes","Deportes","Diario AS - Últimas Noticias","http://as.com/","http://www.as.com/rss.html", "es"));
		// xes_deportes has four entries: the first two with code es and the last two with xsug.
		// The second entry's feed host differs from its site host, another case where the two
		// address columns are independent.
		_db.addSuggestion(new Suggestions("xes_deportes","Deportes","El Mundo Deportivo","http://www.mundodeportivo.com/","http://www.elmundodeportivo.es/web/rss/titulares.rss", "es"));
		_db.addSuggestion(new Suggestions("xes_deportes","Deportes","MARCA - Diario online líder en información deportiva","http://www.marca.com/","http://marca.feedsportal.com/rss/portada.xml", "xsug"));
		_db.addSuggestion(new Suggestions("xes_deportes","Deportes","Medio Tiempo la Casa del Futbol","http://www.mediotiempo.com/","http://feeds2.feedburner.com/mediotiempo/futbol", "xsug"));

		// XES_DISENO - Suggestions 
		_db.addSuggestion(new Suggestions("xes_diseno","Diseño","Ateneu Popular. El blog de diseño gráfico y publicidad","http://www.ateneupopular.com/","http://www.ateneupopular.com/feed/", "xsug"));
		// Four xes_diseno entries, all xsug; the first is also the first xes_publicidad entry,
		// word for word, and the schema would store both copies.
		_db.addSuggestion(new Suggestions("xes_diseno","Diseño","Creativos Online - Recursos para Diseñadores Gráficos y Web | Creativos Online","http://www.creativosonline.org/blog/","http://www.creativosonline.org/blog/feed", "xsug"));
		_db.addSuggestion(new Suggestions("xes_diseno","Diseño","Isopixel","http://isopixel.net/","http://isopixel.net/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("xes_diseno","Diseño","Vecindad Gráfica - Diseño Gráfico","http://blogvecindad.com/","http://feeds.feedburner.com/VecindadGraficaDisenoGrafico", "xsug"));
		
		// XES_ECONOMIA - Suggestions 
		_db.addSuggestion(new Suggestions("xes_economia","Economía","Ahorro Diario","http://www.ahorrodiario.com/","http://www.ahorrodiario.com/index.xml", "xsug"));
		// xes_economia has seven entries; the second and fourth use es and the other five xsug, so
		// this category too is split by the code column.
		_db.addSuggestion(new Suggestions("xes_economia","Economía","Cinco Días - Diario económico referente en España","http://cincodias.com/","http://www.cincodias.com/rss/", "es"));
		_db.addSuggestion(new Suggestions("xes_economia","Economía","El blog Salmón - Economía y empresas","http://www.elblogsalmon.com/","http://www.elblogsalmon.com/index.xml", "xsug"));
		_db.addSuggestion(new Suggestions("xes_economia","Economía","El Economista","http://www.eleconomista.es/","http://www.eleconomista.es/rss/rss-flash-del-mercado.php", "es"));
		_db.addSuggestion(new Suggestions("xes_economia","Economía","EL PAÍS - Portada de Economía","http://economia.elpais.com/","http://economia.elpais.com/rss/economia/portada.xml", "xsug"));
		_db.addSuggestion(new Suggestions("xes_economia","Economía","GurusBlog","http://www.gurusblog.com/","http://feeds.feedburner.com/gurusblog/ocIz", "xsug"));
		_db.addSuggestion(new Suggestions("xes_economia","Economía","Pymes y autónomos. Fiscalidad, ayudas, consejos","http://www.pymesyautonomos.com/","http://feeds.weblogssl.com/pymesyautonomos", "xsug"));
		
		// XES_GASTRONOMIA - Suggestions 
		_db.addSuggestion(new Suggestions("xes_gastronomia","Gastronomía","Directo al Paladar - Recetas de cocina y gastronomía","http://www.directoalpaladar.com/","http://www.directoalpaladar.com/index.xml", "xsug"));
		// Four xes_gastronomia entries, all xsug, under the accented title Gastronomía; the second
		// site and feed live on different hosts.
		_db.addSuggestion(new Suggestions("xes_gastronomia","Gastronomía","El Gran Chef - Recetas de Cocina y Gastronomía","http://elgranchef.imujer.com/","http://www.elgranchef.com/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("xes_gastronomia","Gastronomía","Gastronomía & Cía - Recetas de cocina y gastronomía","http://www.gastronomiaycia.com/","http://www.gastronomiaycia.com/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("xes_gastronomia","Gastronomía","Sabor Gourmet - Recetas de Cocina en Sabor Gourmet","http://saborgourmet.com/","http://saborgourmet.com/feed/", "xsug"));
		
		
		// XES_JUEGOSVIDEOS - Suggestions 
		_db.addSuggestion(new Suggestions("xes_juegosvideos","Juegos Vídeos","Akihabara Blues - Videojuegos que importan","http://akihabarablues.com/","http://akihabarablues.com/feed/", "xsug"));
		// xes_juegosvideos has ten entries, all xsug, under the title Juegos Vídeos. The fifth
		// feed title contains two spaces before the bar and the eighth ends in a trademark sign;
		// both are kept exactly as written.
		_db.addSuggestion(new Suggestions("xes_juegosvideos","Juegos Vídeos","Atomix - La comunidad más grande de videojuegos en América Latina","http://atomix.vg/","http://atomix.vg/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("xes_juegosvideos","Juegos Vídeos","AnaitGames","http://www.anaitgames.com/","http://www.anaitgames.com/feed", "xsug"));
		_db.addSuggestion(new Suggestions("xes_juegosvideos","Juegos Vídeos","Ecetia - toda la información | todos los videojuegos","http://ecetia.com/","http://ecetia.com/feed", "xsug"));
		_db.addSuggestion(new Suggestions("xes_juegosvideos","Juegos Vídeos","Eurogamer.es  | análisis, noticias, avances, foros y vídeos de juegos","http://www.eurogamer.es/","http://www.eurogamer.es/rss/eurogamer_frontpage_feed.rss", "xsug"));
		_db.addSuggestion(new Suggestions("xes_juegosvideos","Juegos Vídeos","GameOver - Videojuegos","http://www.gameover.es/","http://www.gameover.es/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("xes_juegosvideos","Juegos Vídeos","MeriStation - Noticias Nintendo Wii, Xbox, Arcade, 3DO...","http://www.meristation.com/","http://www.meristation.com/v3/noticias_rss.php", "xsug"));
	    _db.addSuggestion(new Suggestions("xes_juegosvideos","Juegos Vídeos","Niubie - Ociosos profesionales ™","http://www.niubie.com/","http://feeds.feedburner.com/niubie", "xsug"));
		_db.addSuggestion(new Suggestions("xes_juegosvideos","Juegos Vídeos","PlayStation.Blog en español","http://blog.es.playstation.com/","http://feeds.feedburner.com/SCEEBlogES", "xsug"));
		_db.addSuggestion(new Suggestions("xes_juegosvideos","Juegos Vídeos","Vidaextra - Consolas y videojuegos","http://www.vidaextra.com/","http://www.vidaextra.com/index.xml", "xsug"));
		
		
		// XES_MODA - Suggestions 
		_db.addSuggestion(new Suggestions("xes_moda","Moda","B a la moda","http://www.balamoda.net/","http://www.balamoda.net/feeds/posts/default", "xsug"));
		_db.addSuggestion(new Suggestions("xes_moda","Moda","Devil wears Zara - La moda vista desde el d\u00eda a d\u00eda...","http://devilwearszara.vogue.es/","http://devilwearszara.vogue.es/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("xes_moda","Moda","k a t e l o v e s m e","http://www.katelovesme.net/","http://www.katelovesme.net/feeds/posts/default", "xsug"));
		_db.addSuggestion(new Suggestions("xes_moda","Moda","LOOKBOOK - Hot Looks, by Hype + Newness","http://lookbook.nu/","http://lookbook.nu/rss", "xsug"));
		_db.addSuggestion(new Suggestions("xes_moda","Moda","Trendencias - La moda está de moda: últimas tendencias en Trendencias","http://www.trendencias.com/","http://www.trendencias.com/index.xml", "xsug"));
		_db.addSuggestion(new Suggestions("xes_moda","Moda","Tras la pista de Paula Echevarr\u00eda","http://paula-echevarria.blogs.elle.es/","http://paula-echevarria.blogs.elle.es/feed/", "xsug"));		
		_db.addSuggestion(new Suggestions("xes_moda","Moda","Trendencias hombre - Moda para hombres","http://www.trendenciashombre.com/","http://www.trendenciashombre.com/index.xml", "xsug"));
		
		
		// XES_NOTICIAS  
		_db.addSuggestion(new Suggestions("xes_noticias","Noticias","20minutos.es - El medio social - Última hora, local, España y el mundo","http://www.20minutos.es/","http://www.20minutos.es/rss/", "es"));
		// xes_noticias has eight entries; five use es, at positions one, two, five, seven and
		// eight, and the third, fourth and sixth use xsug.
		_db.addSuggestion(new Suggestions("xes_noticias","Noticias","ABC - Noticias de España y del mundo","http://www.abc.es/","http://www.abc.es/rss/feeds/abc_Deportes.xml", "es"));
		_db.addSuggestion(new Suggestions("xes_noticias","Noticias","BBC Mundo","http://www.bbc.co.uk/mundo/","http://newsrss.bbc.co.uk/rss/spanish/news/rss.xml", "xsug"));
		_db.addSuggestion(new Suggestions("xes_noticias","Noticias","Eldiario - Periodismo a pesar de todo","http://www.eldiario.es/","http://www.eldiario.es/rss/section/8001/", "xsug"));
		_db.addSuggestion(new Suggestions("xes_noticias","Noticias","El Mundo Today","http://www.elmundotoday.com/","http://www.elmundotoday.com/feed/", "es"));
		_db.addSuggestion(new Suggestions("xes_noticias","Noticias","EL PAÍS: el periódico global","http://elpais.com/","http://www.elpais.com/rss/feed.html?feedId=1022", "xsug"));
		_db.addSuggestion(new Suggestions("xes_noticias","Noticias","Europa Press","http://www.europapress.es/","http://www.europapress.es/rss/rss.aspx?ch=94", "es"));
		_db.addSuggestion(new Suggestions("xes_noticias","Noticias","Faro de Vigo","http://www.farodevigo.es/","http://www.farodevigo.es/elementosInt/rss/1", "es"));
		
		// XES_PUBLICIDAD 
		_db.addSuggestion(new Suggestions("xes_publicidad","Publicidad","Ateneu Popular. El blog de diseño gráfico y publicidad","http://www.ateneupopular.com/","http://www.ateneupopular.com/feed/", "xsug"));
		// xes_publicidad has five entries, all xsug. The third and fourth share both site and feed
		// address and differ only in title, so the schema, with no unique column besides _id,
		// accepts them as two rows pointing at one feed.
		_db.addSuggestion(new Suggestions("xes_publicidad","Publicidad","Briefblog - Blog de Mercadotecnia, Publicidad & Creatividad","http://www.briefblog.com.mx/","http://www.briefblog.com.mx/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("xes_publicidad","Publicidad","Puro Marketing - Marketing, Publicidad y Social media en Español","http://www.territoriocreativo.es/","http://www.territoriocreativo.es/feed", "xsug"));
		_db.addSuggestion(new Suggestions("xes_publicidad","Publicidad","Territorio creativo","http://www.territoriocreativo.es/","http://www.territoriocreativo.es/feed", "xsug"));
		_db.addSuggestion(new Suggestions("xes_publicidad","Publicidad","Yorokobu","http://www.yorokobu.es/","http://www.yorokobu.es/feed/", "xsug"));
		

		// XES_TECNOLOGIA 
		_db.addSuggestion(new Suggestions("xes_tecnologia","Tecnología","ALT1040 - Comentarios acerca de Internet, diseño, música, cine, opiniones...","http://alt1040.com/","http://alt1040.com/feed", "xsug"));
		// xes_tecnologia is the largest prefixed group, with seventeen entries. The fourth uses
		// cl, the fifth es and the eighth co; all others use xsug. The first, tenth and thirteenth
		// entries repeat entries from xes_cine and xes_ciencia.
		_db.addSuggestion(new Suggestions("xes_tecnologia","Tecnología","Apple. Applesfera","http://www.applesfera.com/","http://www.applesfera.com/index.xml", "xsug"));
		_db.addSuggestion(new Suggestions("xes_tecnologia","Tecnología","Bitelia","http://bitelia.com/","http://bitelia.com/feed", "xsug"));
		_db.addSuggestion(new Suggestions("xes_tecnologia","Tecnología","CHW - La comunidad más leída de hardware en español","http://www.chw.net/","http://feeds.feedburner.com/chwfeed", "cl"));
		_db.addSuggestion(new Suggestions("xes_tecnologia","Tecnología","El androide libre","http://www.elandroidelibre.com/","http://www.elandroidelibre.com/feed/", "es"));
		_db.addSuggestion(new Suggestions("xes_tecnologia","Tecnología","El Blog de Enrique Dans","http://www.enriquedans.com/","http://feeds.feedburner.com/ElBlogDeEnriqueDans", "xsug"));
		_db.addSuggestion(new Suggestions("xes_tecnologia","Tecnología","Engadget en español","http://es.engadget.com/","http://es.engadget.com/rss-full.xml", "xsug"));
		_db.addSuggestion(new Suggestions("xes_tecnologia","Tecnología","ENTER.CO • Cultura Digital y Noticias de Tecnología","http://www.enter.co/","http://www.enter.co/feed", "co"));
		_db.addSuggestion(new Suggestions("xes_tecnologia","Tecnología","Error 500 | Antonio Ortiz","http://www.error500.net/","http://www.error500.net/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("xes_tecnologia","Tecnología","FayerWayer","http://www.fayerwayer.com/","http://feeds.feedburner.com/FayerWayer", "xsug"));
		_db.addSuggestion(new Suggestions("xes_tecnologia","Tecnología","Genbeta - Software y web","http://www.genbeta.com/","http://www.genbeta.com/index.xml", "xsug"));
		_db.addSuggestion(new Suggestions("xes_tecnologia","Tecnología","Gizmología","http://gizmologia.com/","http://gizmologia.com/feed", "xsug"));
		_db.addSuggestion(new Suggestions("xes_tecnologia","Tecnología","Microsiervos","http://www.microsiervos.com/","http://www.microsiervos.com/index.xml", "xsug"));
		_db.addSuggestion(new Suggestions("xes_tecnologia","Tecnología","WWWhat's new? - Aplicaciones, marketing y noticias en la web","http://wwwhatsnew.com/","http://wwwhatsnew.com/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("xes_tecnologia","Tecnología","XATAKA - Gadgets y tecnología: últimas tecnologías en electrónica de consumo","http://www.xataka.com/","http://www.xataka.com/index.xml", "xsug"));
		_db.addSuggestion(new Suggestions("xes_tecnologia","Tecnología","Xataka Android - Todo sobre el Sistema Operativo móvil de Google","http://www.xatakandroid.com/","http://www.xatakandroid.com/index.xml", "xsug"));
		_db.addSuggestion(new Suggestions("xes_tecnologia","Tecnología","Xataka Móvil - Teléfonos móviles y tarifas","http://www.xatakamovil.com/","http://www.xatakamovil.com/index.xml", "xsug"));
		
		// XES_YOUTUBE - Suggestions
		_db.addSuggestion(new Suggestions("xes_youtube","YouTube","BBC Mundo - YouTube","http://www.youtube.com/user/BBCMundo","http://gdata.youtube.com/feeds/base/users/BBCMundo/uploads?alt=rss&v=2&orderby=published&client=ytapi-youtube-profile", "xsug"));
		// Five xes_youtube entries, all xsug, using the same user-uploads feed pattern as the
		// other YouTube groups. The title YouTube is shared by several differently keyed groups,
		// so the title alone does not identify a group.
		_db.addSuggestion(new Suggestions("xes_youtube","YouTube","Noticias MundoFOX - YouTube","http://www.youtube.com/user/NoticiasMundoFox","http://gdata.youtube.com/feeds/base/users/NoticiasMundoFox/uploads?alt=rss&v=2&orderby=published&client=ytapi-youtube-profile", "xsug"));
		_db.addSuggestion(new Suggestions("xes_youtube","YouTube","NTN24 - YouTube","http://www.youtube.com/user/canalNTN24","http://gdata.youtube.com/feeds/base/users/canalNTN24/uploads?alt=rss&v=2&orderby=published&client=ytapi-youtube-profile", "xsug"));
		_db.addSuggestion(new Suggestions("xes_youtube","YouTube","RT en Español - YouTube","http://www.youtube.com/user/ActualidadRT","http://gdata.youtube.com/feeds/base/users/ActualidadRT/uploads?alt=rss&v=2&orderby=published&client=ytapi-youtube-profile", "xsug"));
		_db.addSuggestion(new Suggestions("xes_youtube","YouTube","teleSUR tv - YouTube","http://www.youtube.com/user/telesurtv","http://gdata.youtube.com/feeds/base/users/telesurtv/uploads?alt=rss&v=2&orderby=published&client=ytapi-youtube-profile", "xsug"));

		// XFR_ACTUALITES - Suggestions
		_db.addSuggestion(new Suggestions("xfr_actualites","Actualités","20minutes.fr - Actualités, Politique, Football, People, High Tech","http://www.20minutes.fr/","http://www.20minutes.fr/rss/france.xml", "fr"));
		// xfr_actualites has fifteen entries: thirteen with fr and two, the second and fifth, with
		// xsug. The fourth entry's site and feed are on different hosts, so website cannot be
		// derived from feed_url.
		_db.addSuggestion(new Suggestions("xfr_actualites","Actualités","Afrique-RFI","http://www.rfi.fr/afrique/","http://www.rfi.fr/afrique/rss/", "xsug"));
		_db.addSuggestion(new Suggestions("xfr_actualites","Actualités","Courrier international - Actualités France et Monde, cartoons, insolites","http://www.courrierinternational.com/","http://www.courrierinternational.com/rss/all/rss.xml", "fr"));
		_db.addSuggestion(new Suggestions("xfr_actualites","Actualités","Le Huffington Post","http://www.huffingtonpost.fr/","http://www.huffingtonpost.com/feeds/verticals/france/news.xml", "fr"));
		_db.addSuggestion(new Suggestions("xfr_actualites","Actualités","Jeune Afrique - le premier site d'information et d'actualité sur l'Afrique","http://www.jeuneafrique.com/","http://feeds2.feedburner.com/feedsportal/ja_actu", "xsug"));
		_db.addSuggestion(new Suggestions("xfr_actualites","Actualités","L'Express - Actualités Politique, Monde, Economie et Culture","http://www.lexpress.fr/","http://www.lexpress.fr/getfeedrss.asp", "fr"));
		_db.addSuggestion(new Suggestions("xfr_actualites","Actualités","Le Figaro - Actualités","http://www.lefigaro.fr/","http://www.lefigaro.fr/rss/figaro_une.xml", "fr"));
		_db.addSuggestion(new Suggestions("xfr_actualites","Actualités","Le Monde - Actualité à la Une","http://www.lemonde.fr/","http://www.lemonde.fr/rss/une.xml", "fr"));
		_db.addSuggestion(new Suggestions("xfr_actualites","Actualités","Le Nouvel Observateur - Actualités du jour en direct","http://tempsreel.nouvelobs.com/","http://permanent.nouvelobs.com/rss_permanent.xml", "fr"));
		_db.addSuggestion(new Suggestions("xfr_actualites","Actualités","Le Parisien - Toute L'actualité","http://www.leparisien.fr/","http://www.leparisien.fr/actualites-a-la-une.rss.xml", "fr"));
		_db.addSuggestion(new Suggestions("xfr_actualites","Actualités","Libération - Toute l'actualité en direct","http://www.liberation.fr/","http://www.liberation.com/rss.php", "fr"));
		_db.addSuggestion(new Suggestions("xfr_actualites","Actualités","Mediapart","http://www.mediapart.fr/","http://www.mediapart.fr/articles/feed", "fr"));
		_db.addSuggestion(new Suggestions("xfr_actualites","Actualités","Le Point – Actualité Politique, Monde, France, Économie, High-Tech, Culture","http://www.lepoint.fr/","http://www.lepoint.fr/rss.xml", "fr"));
		_db.addSuggestion(new Suggestions("xfr_actualites","Actualités","Rue89","http://www.rue89.com/","http://www.rue89.com/homepage/feed", "fr"));
		_db.addSuggestion(new Suggestions("xfr_actualites","Actualités","Slate | Magazine","http://www.slate.fr/","http://www.slate.fr/rss.xml", "fr"));
		
		
		// XFR_AUTOMOBILE - Suggestions
		_db.addSuggestion(new Suggestions("xfr_automobile","Automobile","Blog Automobile","http://blogautomobile.fr/","http://blogautomobile.fr/feed", "xsug"));
		// Four xfr_automobile entries, all xsug; the fourth feed uses the posts/default path also
		// seen in xes_decoracion and other groups.
		_db.addSuggestion(new Suggestions("xfr_automobile","Automobile","Caradisiac - toute l'actu auto en continu","http://www.caradisiac.com/","http://www.caradisiac.com/rss.xml", "xsug"));
		_db.addSuggestion(new Suggestions("xfr_automobile","Automobile","Le blog auto - toute l'automobile, tout le temps!","http://www.leblogauto.com/","http://www.leblogauto.com/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("xfr_automobile","Automobile","Voiture du Futur","http://voituredufutur.blogspot.com/","http://voituredufutur.blogspot.com/feeds/posts/default", "xsug"));
		
		
		// XFR_CINEMA - Suggestions
		_db.addSuggestion(new Suggestions("xfr_cinema","Cinéma","AlloCiné - Cinéma, Séries TV, Stars, Vidéos, DVD et VOD","http://www.allocine.fr/","http://www.allocine.fr/xml/rss/news.xml", "fr"));
		
		
		// XFR_ECONOMIE - Suggestions
		_db.addSuggestion(new Suggestions("xfr_economie","Économie","Challenges - Actualité de l'économie, des finances et du patrimoine","http://www.challenges.fr/","http://www.challenges.fr/rss.xml", "fr"));
		// After the single-entry xfr_cinema group, xfr_economie lists three entries, all fr, under
		// the title Économie, which begins with an accented capital.
		_db.addSuggestion(new Suggestions("xfr_economie","Économie","La Tribune - Actualité économique et financière","http://www.latribune.fr/actualites/economie/economie.html","http://www.latribune.fr/rss/rubriques/actualite.html", "fr"));
		_db.addSuggestion(new Suggestions("xfr_economie","Économie","Les Echos - Actualité économique et financière","http://www.lesechos.fr/","http://www.lesechos.fr/rss/rss_une.xml", "fr"));
		
		// XFR_GAMES - Suggestions
		_db.addSuggestion(new Suggestions("xfr_games","Jeux Vidéo","Factornews - Actualité PC Consoles Mobile et portable","http://www.factornews.com/","http://www.factornews.com/rss.php", "xsug"));
		// xfr_games, titled Jeux Vidéo, has five entries: the first and fourth with xsug, the
		// second, third and fifth with fr.
		_db.addSuggestion(new Suggestions("xfr_games","Jeux Vidéo","Gameblog - Jeux vidéo consoles, PC et mobile sur Gameblog","http://www.gameblog.fr/","http://www.gameblog.fr/rss.php", "fr"));
		_db.addSuggestion(new Suggestions("xfr_games","Jeux Vidéo","Gamekult - Jeux vidéo PC et consoles","http://www.gamekult.com/","http://www.gamekult.com/cobranding/rss/news.xml", "fr"));
		_db.addSuggestion(new Suggestions("xfr_games","Jeux Vidéo","JeuxVideo.COM - La Référence des Jeux Vidéo sur PC et Consoles","http://www.jeuxvideo.com/","http://www.jeuxvideo.com/rss/rss.xml", "xsug"));
		_db.addSuggestion(new Suggestions("xfr_games","Jeux Vidéo","Le Journal du Gamer - Feed the Gamer Inside","http://www.journaldugamer.com/","http://www.journaldugamer.com/rss.php", "fr"));
		
		
		// XFR_GASTRONOMIE - Suggestions
		_db.addSuggestion(new Suggestions("xfr_gastronomie","Gastronomie","Dorian - Mais pourquoi est-ce que je vous raconte ça","http://doriannn.blogspot.com/","http://doriannn.blogspot.com/feeds/posts/default", "xsug"));
		// Two xfr_gastronomie entries, both xsug; the first feed uses the posts/default path.
		_db.addSuggestion(new Suggestions("xfr_gastronomie","Gastronomie","Papilles et Pupilles","http://www.papillesetpupilles.fr/","http://www.papillesetpupilles.fr/feed/", "xsug"));

		// XFR_MODE - Suggestions
		_db.addSuggestion(new Suggestions("xfr_mode","Mode","A SHADED VIEW ON FASHION","http://ashadedviewonfashion.com/","http://www.ashadedviewonfashion.com/feed", "xsug"));
		// xfr_mode has eleven entries, all xsug. The fifth shares its title with the fifth fashion
		// entry but uses different site and feed paths, so a lookup by title would find two
		// distinct rows. The ninth title ends with a closing guillemet, stored like any other
		// character.
		_db.addSuggestion(new Suggestions("xfr_mode","Mode","Comme un camion - Blog mode homme, magazine homme et site masculin","http://www.commeuncamion.com/","http://feeds.feedburner.com/commeuncamion", "xsug"));
		_db.addSuggestion(new Suggestions("xfr_mode","Mode","Deedee | Un blog féminin et parisien","http://www.deedeeparis.com/blog/","http://www.deedeeparis.com/blog/feed", "xsug"));
		_db.addSuggestion(new Suggestions("xfr_mode","Mode","Et pourquoi pas Coline","http://www.etpourquoipascoline.fr/","http://www.etpourquoipascoline.fr/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("xfr_mode","Mode","Garance Doré","http://www.garancedore.fr/","http://www.garancedore.fr/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("xfr_mode","Mode","Le Blog de Betty - Blog mode, blog tendances, photos de mode par Betty Autier","http://www.leblogdebetty.com/","http://www.leblogdebetty.com/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("xfr_mode","Mode","Le monde de Tokyobanhbao - Blog mode, blog gourmand, photos de mode","http://www.tokyobanhbao.com/","http://www.tokyobanhbao.com/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("xfr_mode","Mode","Mon blog de fille","http://www.monblogdefille.com/blog/","http://www.monblogdefille.com/blog/feed", "xsug"));
		_db.addSuggestion(new Suggestions("xfr_mode","Mode","Pandora »","http://www.misspandora.fr/","http://www.misspandora.fr/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("xfr_mode","Mode","Pensées By Caro","http://www.penseesbycaro.fr/","http://www.penseesbycaro.fr/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("xfr_mode","Mode","The Working Girl - Blog Mode","http://www.the-working-girl.com/","http://www.the-working-girl.com/feed/", "xsug"));
		
		// XFR_MUSIC - Suggestions
		_db.addSuggestion(new Suggestions("xfr_music","Musique","Les Inrocks - Musique","http://www.lesinrocks.com/","http://www.lesinrocks.com/musique/feed/", "fr"));
		

		// XFR_PEOPLE - Suggestions
		_db.addSuggestion(new Suggestions("xfr_people","People","Closer - les stars et les news people en live","http://www.closermag.fr/","http://www.closermag.fr/xmlexport/feed/rss/contenu/(limit)/30", "fr"));
		

		// XFR_SPORTS - Suggestions
		_db.addSuggestion(new Suggestions("xfr_sports","Sport","Eurosport - Top des infos","http://www.eurosport.fr/","http://eurosport.fr/rss.xml", "fr"));
		// After the single-entry xfr_music and xfr_people groups, xfr_sports has two entries, both
		// fr, under the title Sport, the same title the unprefixed sport group uses with a
		// different key.
		_db.addSuggestion(new Suggestions("xfr_sports","Sport","L'Équipe - L'actualité du sport en continu","http://www.lequipe.fr/","http://www.lequipe.fr/Xml/actu_rss.xml", "fr"));
		
		// XFR_TECHNOLOGIE - Suggestions
		_db.addSuggestion(new Suggestions("xfr_technologie","Technologie","CNET France - Tests produits, news high tech et actualités informatique","http://www.cnetfrance.fr/","http://www.cnetfrance.fr/feeds/rss/", "xsug"));
		// xfr_technologie lists ten entries, all xsug. The fifth title contains a left guillemet
		// and the ninth a right one; both are plain characters in the literal.
		_db.addSuggestion(new Suggestions("xfr_technologie","Technologie","FrAndroid - Communauté Android Francophone","http://www.frandroid.com/","http://feeds.feedburner.com/frandroid", "xsug"));
		_db.addSuggestion(new Suggestions("xfr_technologie","Technologie","Gizmodo | Digital Lifestyle","http://www.gizmodo.fr/","http://www.gizmodo.fr/feed", "xsug"));
		_db.addSuggestion(new Suggestions("xfr_technologie","Technologie","Fredzone","http://www.fredzone.org/","http://www.fredzone.org/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("xfr_technologie","Technologie","Korben « Upgrade your mind","http://korben.info/","http://korben.info/feed", "xsug"));
		_db.addSuggestion(new Suggestions("xfr_technologie","Technologie","Le Journal du Geek","http://www.journaldugeek.com/","http://www.journaldugeek.com/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("xfr_technologie","Technologie","Les Numériques - S'informer pour mieux acheter","http://www.lesnumeriques.com/","http://www.lesnumeriques.com/rss.xml", "xsug"));
		_db.addSuggestion(new Suggestions("xfr_technologie","Technologie","NWE - Nowhere Else","http://www.nowhereelse.fr/","http://feeds.feedburner.com/NowhereElse", "xsug"));
		_db.addSuggestion(new Suggestions("xfr_technologie","Technologie","TechCrunch » Europe","http://techcrunch.com/europe/","http://techcrunch.com/europe/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("xfr_technologie","Technologie","Ubergizmo FR","http://fr.ubergizmo.com/","http://fr.ubergizmo.com/index.xml", "xsug"));

		// XFR_YOUTUBE - Suggestions
		_db.addSuggestion(new Suggestions("xfr_youtube","YouTube","AFP - YouTube","http://www.youtube.com/user/afpfr","http://gdata.youtube.com/feeds/base/users/afpfr/uploads?alt=rss&v=2&orderby=published&client=ytapi-youtube-profile", "fr"));
		// Five xfr_youtube entries: the first, fourth and fifth use fr, the second and third xsug.
		_db.addSuggestion(new Suggestions("xfr_youtube","YouTube","BFMTV - YouTube","http://www.youtube.com/user/BFMTV","http://gdata.youtube.com/feeds/base/users/BFMTV/uploads?alt=rss&v=2&orderby=published&client=ytapi-youtube-profile", "xsug"));
		_db.addSuggestion(new Suggestions("xfr_youtube","YouTube","euronews (en français) - YouTube","http://www.youtube.com/user/euronewsfr","http://gdata.youtube.com/feeds/base/users/euronewsfr/uploads?alt=rss&v=2&orderby=published&client=ytapi-youtube-profile", "xsug"));
		_db.addSuggestion(new Suggestions("xfr_youtube","YouTube","FRANCE 24 - YouTube","http://www.youtube.com/user/france24","http://gdata.youtube.com/feeds/base/users/france24/uploads?alt=rss&v=2&orderby=published&client=ytapi-youtube-profile", "fr"));
		_db.addSuggestion(new Suggestions("xfr_youtube","YouTube","TV5MONDE - YouTube","http://www.youtube.com/user/tv5monde","http://gdata.youtube.com/feeds/base/users/tv5monde/uploads?alt=rss&v=2&orderby=published&client=ytapi-youtube-profile", "fr"));
		
		
		// XIT_ECONOMIA - Suggestions 
		_db.addSuggestion(new Suggestions("xit_economia","Economia","LeoniBlog","http://www.leoniblog.it/","http://www.leoniblog.it/feed/", "it"));
		// xit_economia holds two entries, the first with it and the second with xsug.
		_db.addSuggestion(new Suggestions("xit_economia","Economia","Phastidio.net | Andrà molto peggio, prima di andare meglio","http://phastidio.net/","http://feeds2.feedburner.com/phastidio/lhrg", "xsug"));
		
		
		// XIT_FUMETTI - Suggestions 
		_db.addSuggestion(new Suggestions("xit_fumetti","Fumetti","AnimeClick - Anime e Manga","http://www.animeclick.it/","http://www.animeclick.it/ticker/news.xml", "it"));
		// xit_fumetti has seven entries: it for the first three and the sixth, xsug for the
		// fourth, fifth and seventh.
		_db.addSuggestion(new Suggestions("xit_fumetti","Fumetti","Comicsblog.it","http://www.comicsblog.it/","http://www.comicsblog.it/rss2.xml", "it"));
		_db.addSuggestion(new Suggestions("xit_fumetti","Fumetti","Everyeye.it","http://www.everyeye.it/","http://www.everyeye.it/news_rss.asp", "it"));
		_db.addSuggestion(new Suggestions("xit_fumetti","Fumetti","Inserto Satirico","http://www.insertosatirico.com/","http://www.insertosatirico.com/feeds/posts/default", "xsug"));
		_db.addSuggestion(new Suggestions("xit_fumetti","Fumetti","L'Antro Atomico del Dr. Manhattan","http://docmanhattan.blogspot.com/","http://docmanhattan.blogspot.com/feeds/posts/default", "xsug"));
		_db.addSuggestion(new Suggestions("xit_fumetti","Fumetti","Lo Spazio Bianco, nel cuore del fumetto","http://www.lospaziobianco.it/","http://www.lospaziobianco.it/feed", "it"));
		_db.addSuggestion(new Suggestions("xit_fumetti","Fumetti","MangaForever: Non solo manga - News e recensioni comics e fumetti","http://www.mangaforever.net/","http://www.mangaforever.net/feed", "xsug"));
		
		
		// XIT_NOTIZIE - Suggestions 
		_db.addSuggestion(new Suggestions("xit_notizie","Notizie","Corriere della Sera","http://www.corriere.it/","http://www.corriere.it/rss/homepage.xml", "it"));
		// Three xit_notizie entries, all with it.
		_db.addSuggestion(new Suggestions("xit_notizie","Notizie","Il Sole 24 Ore","http://www.ilsole24ore.com/","http://www.ilsole24ore.com/rss/primapagina.xml", "it"));
		_db.addSuggestion(new Suggestions("xit_notizie","Notizie","La Repubblica.it","http://www.repubblica.it/","http://www.repubblica.it/rss/homepage/rss2.0.xml", "it"));
		
		
		// XIT_SCIENZA - Suggestions 
		_db.addSuggestion(new Suggestions("xit_scienza","Scienza","Focus.it - Notizie, foto, video di Scienza, Animali e Ambiente","http://www.focus.it/","http://www.focus.it/rss/canale/scienza.aspx", "it"));
		// xit_scienza has five entries: it for the first, third and fourth, xsug for the second
		// and fifth.
		_db.addSuggestion(new Suggestions("xit_scienza","Scienza","Gravità Zero","http://www.gravita-zero.org/","http://www.gravita-zero.org/feeds/posts/default", "xsug"));
		_db.addSuggestion(new Suggestions("xit_scienza","Scienza","Le Scienze","http://www.lescienze.it/","http://www.lescienze.it/rss/all/rss2.0.xml", "it"));
		_db.addSuggestion(new Suggestions("xit_scienza","Scienza","National Geographic Italia","http://www.nationalgeographic.it/","http://www.nationalgeographic.it/rss/all/rss2.0.xml", "it"));
		_db.addSuggestion(new Suggestions("xit_scienza","Scienza","Oggi Scienza","http://oggiscienza.wordpress.com/","http://oggiscienza.wordpress.com/feed/", "xsug"));
		

		// XIT_TENDENZE - Suggestions 
		_db.addSuggestion(new Suggestions("xit_tendenze","Tendenze","ANNA DELLO RUSSO","http://www.annadellorusso.com/","http://www.annadellorusso.com/feed/", "xsug"));
		// xit_tendenze has seven entries; only the last uses it, the other six xsug. The sixth
		// duplicates the tenth fashion entry, and the fifth title contains a right guillemet.
		_db.addSuggestion(new Suggestions("xit_tendenze","Tendenze","Donna Moderna - Tendenze","http://www.donnamoderna.com/moda/tendenze","http://www.donnamoderna.com/moda/tendenze.rss", "xsug"));
		_db.addSuggestion(new Suggestions("xit_tendenze","Tendenze","Frizzifrizzi","http://www.frizzifrizzi.it/","http://www.frizzifrizzi.it/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("xit_tendenze","Tendenze","La Pinella by Alessia Marcuzzi","http://www.lapinella.com/","http://www.lapinella.com/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("xit_tendenze","Tendenze","Olimpiadi » Fashionblog.it","http://www.fashionblog.it/","http://www.fashionblog.it/rss2.xml", "xsug"));
		_db.addSuggestion(new Suggestions("xit_tendenze","Tendenze","The Blonde Salad","http://www.theblondesalad.com/","http://www.theblondesalad.com/feed", "xsug"));
		_db.addSuggestion(new Suggestions("xit_tendenze","Tendenze","Very Cool! Focus sulle tendenze nella Moda e nel Design","http://www.verycool.it/","http://www.verycool.it/feed/", "it"));
		
		
		// XIT_VIAGGI - Suggestions 
		_db.addSuggestion(new Suggestions("xit_viaggi","Viaggi","Elenco dei giochi - Travelblog","http://www.travelblog.it/","http://www.travelblog.it/rss2.xml", "it"));
		// xit_viaggi has six entries: the first four use it and the last two xsug. The second
		// title ends in a space that the literal keeps, so an exact match on that title must
		// include it.
		_db.addSuggestion(new Suggestions("xit_viaggi","Viaggi","Il Blog Del Viaggiatore ","http://www.liligo.it/blog-viaggi/","http://feeds.feedburner.com/liligoBlogdelviaggiatore", "it"));
		_db.addSuggestion(new Suggestions("xit_viaggi","Viaggi","Italiansinfuga","http://www.italiansinfuga.com/","http://www.italiansinfuga.com/feed/", "it"));
		_db.addSuggestion(new Suggestions("xit_viaggi","Viaggi","Turisti per Caso - Viaggi, vacanze e turismo in Italia e nel mondo","http://turistipercaso.it/","http://feeds.feedburner.com/TuristiPerCaso", "it"));
		_db.addSuggestion(new Suggestions("xit_viaggi","Viaggi","Viaggi 24 - Il portale dedicato ai viaggi del Sole 24 ORE","http://www.viaggi24.ilsole24ore.com/","http://www.ilsole24ore.com/rss/viaggi24.xml", "xsug"));
		_db.addSuggestion(new Suggestions("xit_viaggi","Viaggi","Viaggio Vero","http://www.viaggiovero.com/wp/","http://feeds.feedburner.com/viaggiovero", "xsug"));
		
		
		// XIT_YOUTUBE - Suggestions 
		_db.addSuggestion(new Suggestions("xit_youtube","YouTube","LiguriaTv - YouTube","http://www.youtube.com/user/LiguriaTv","http://gdata.youtube.com/feeds/base/users/LiguriaTv/uploads?alt=rss&v=2&orderby=published&client=ytapi-youtube-profile", "xsug"));
		// Four xit_youtube entries, all xsug, each feed built on the same user-uploads pattern.
		_db.addSuggestion(new Suggestions("xit_youtube","YouTube","Funweek.it - YouTube","http://www.youtube.com/user/FUNWEEKit","http://gdata.youtube.com/feeds/base/users/FUNWEEKit/uploads?alt=rss&v=2&orderby=published&client=ytapi-youtube-profile", "xsug"));
		_db.addSuggestion(new Suggestions("xit_youtube","YouTube","Il Fatto Quotidiano - YouTube","http://www.youtube.com/user/antefattoblog","http://gdata.youtube.com/feeds/base/users/antefattoblog/uploads?alt=rss&v=2&orderby=published&client=ytapi-youtube-profile", "xsug"));
		_db.addSuggestion(new Suggestions("xit_youtube","YouTube","Meridiana Notizie - YouTube","http://www.youtube.com/user/meridianavideonews","http://gdata.youtube.com/feeds/base/users/meridianavideonews/uploads?alt=rss&v=2&orderby=published&client=ytapi-youtube-profile", "xsug"));

		
	
		// XDE_AUTOMOBIL - Suggestions
		_db.addSuggestion(new Suggestions("xde_automobil","Automobil","Auto Zeitung - Aktuelle Artikel, Autotests und Neuheiten","http://www.autozeitung.de","http://www.autozeitung.de/rss/az_news_feed.xml", "de"));
		
		// XDE_ARCHITEKTUR - Suggestions
		_db.addSuggestion(new Suggestions("xde_architektur","Architektur","Baunetz Architektur - News","http://www.baunetz.de/","http://www.baunetz.de/meldungen/rss.xml", "de"));
		// After the single-entry xde_automobil group, xde_architektur has three entries, all de;
		// the third feed address carries a query string with op, site and lang parameters inside
		// one literal.
		_db.addSuggestion(new Suggestions("xde_architektur","Architektur","Studio5555 | Design Magazin, Architektur, Interieur, Luxus Blog","http://www.studio5555.de/","http://feeds.feedburner.com/Studio5555", "de"));
		_db.addSuggestion(new Suggestions("xde_architektur","Architektur","Stylepark - Design | Architektur","http://www.stylepark.com/de","http://www.stylepark.com/srv.do?op=xml_rss&site=stylepark&lang=de", "de"));
		

		// XDE_FASHION - Suggestions
		_db.addSuggestion(new Suggestions("xde_fashion","Fashion","BEKLEIDET - Modeblog / Fashionblog","http://bekleidet.net/","http://bekleidet.net/feed/", "xsug"));
		// xde_fashion has eight entries, all xsug; the fifth site address ends in an /en path, so
		// the stored site need not be a domain root.
		_db.addSuggestion(new Suggestions("xde_fashion","Fashion","FashionHippieLoves","http://www.fashionhippieloves.com/","http://www.fashionhippieloves.com/feeds/posts/default", "xsug"));
		_db.addSuggestion(new Suggestions("xde_fashion","Fashion","Josie Loves - Fashion, Beauty & Lifestyle Blog","http://www.josieloves.de/","http://www.josieloves.de/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("xde_fashion","Fashion","Les Attitudes - Fashion, Lifestyle und Beauty","http://www.les-attitudes.com/","http://www.les-attitudes.com/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("xde_fashion","Fashion","Masha Sedgwick","http://www.masha-sedgwick.com/en","http://www.masha-sedgwick.com/en/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("xde_fashion","Fashion","Primer & lacquer","http://www.primerandlacquer.com/","http://www.primerandlacquer.com/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("xde_fashion","Fashion","Selectism - Online News Source for Fashion, Footwear, Design, and Lifestyle Culture","http://www.selectism.com/","http://www.selectism.com/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("xde_fashion","Fashion","Summer Lee","http://www.summer-lee.com/","http://www.summer-lee.com/feeds/posts/default", "xsug"));

		
		
		// XDE_GASTRONOMIE - Suggestions
		_db.addSuggestion(new Suggestions("xde_gastronomie","Gastronomie","Chili Und Ciabatta","http://peho.typepad.com/chili_und_ciabatta/","http://peho.typepad.com/chili_und_ciabatta/atom.xml", "xsug"));
		
		
		// XDE_HIGHTECH - Suggestions
		_db.addSuggestion(new Suggestions("xde_hightech","High-Tech","Androidnext - Android-News, Apps, Tablets, Smartphones & mehr","http://www.androidnext.de/","http://www.androidnext.de/feed/", "de"));
		// After the single-entry xde_gastronomie group, xde_hightech lists ten entries, all de.
		// The sixth feed address selects its format through a query parameter, while most others
		// end in a fixed path.
		_db.addSuggestion(new Suggestions("xde_hightech","High-Tech","AndroidPIT - Android Apps, Tests, News, Magazin und Forum","http://www.androidpit.de/","http://www.androidpit.de/feed/main.xml", "de"));
		_db.addSuggestion(new Suggestions("xde_hightech","High-Tech","Basic thinking - Alles über iPhone, iPad, Twitter, Facebook & Co.","http://www.basicthinking.de/blog/","http://www.basicthinking.de/blog/feed/", "de"));
		_db.addSuggestion(new Suggestions("xde_hightech","High-Tech","Caschys Blog","http://stadt-bremerhaven.de/","http://stadt-bremerhaven.de/feed/", "de"));
		_db.addSuggestion(new Suggestions("xde_hightech","High-Tech","Engadget German","http://de.engadget.com/","http://de.engadget.com/rss.xml", "de"));
		_db.addSuggestion(new Suggestions("xde_hightech","High-Tech","Golem.De","http://www.golem.de/","http://www.golem.de/rss.php?feed=RSS1.0", "de"));
		_db.addSuggestion(new Suggestions("xde_hightech","High-Tech","GoogleWatchBlog - Tägliche News rund um Google, YouTube, Android und Co.","http://www.googlewatchblog.de/","http://www.googlewatchblog.de/feed/", "de"));
		_db.addSuggestion(new Suggestions("xde_hightech","High-Tech","Heise Online News","http://www.heise.de/newsticker/","http://www.heise.de/newsticker/heise.rdf", "de"));
		_db.addSuggestion(new Suggestions("xde_hightech","High-Tech","Mobilegeeks.de","http://www.mobilegeeks.de/","http://www.mobilegeeks.de/feed/", "de"));
		_db.addSuggestion(new Suggestions("xde_hightech","High-Tech","T3n News","http://t3n.de/","http://t3n.de/news/feed/", "de"));
		
		
		// XDE_NACHRICHTEN - Suggestions
		_db.addSuggestion(new Suggestions("xde_nachrichten","Nachrichten","Aktuell - FAZ.NET","http://www.faz.net/aktuell/","http://www.faz.net/s/Rub/Tpl~Epartner~SRss_.xml", "de"));
		// xde_nachrichten has six entries, all de. The third site address uses https while its
		// feed uses http; the two columns are stored independently, so a scheme in one says
		// nothing about the other.
		_db.addSuggestion(new Suggestions("xde_nachrichten","Nachrichten","SPIEGEL ONLINE - Nachrichten","http://www.spiegel.de/","http://www.spiegel.de/schlagzeilen/rss/0,5291,,00.xml", "de"));
		_db.addSuggestion(new Suggestions("xde_nachrichten","Nachrichten","Netzpolitik","https://netzpolitik.org/","http://netzpolitik.org/feed/", "de"));
		_db.addSuggestion(new Suggestions("xde_nachrichten","Nachrichten","Taz.de","http://www.taz.de/","http://www.taz.de/rss.xml", "de"));
		_db.addSuggestion(new Suggestions("xde_nachrichten","Nachrichten","Tagesschau","http://www.tagesschau.de/","http://www.tagesschau.de/xml/rss2", "de"));
		_db.addSuggestion(new Suggestions("xde_nachrichten","Nachrichten","ZEIT ONLINE | Nachrichten, Hintergründe und Debatten","http://www.zeit.de/","http://newsfeed.zeit.de/index", "de"));

		// XDE_RANDOM - Suggestions
		_db.addSuggestion(new Suggestions("xde_random","Lifestyle | Kultur | Music","Blogrebellen Remixing Culture","http://blog.rebellen.info/","http://blog.rebellen.info/feed/", "de"));
		// Four xde_random entries, all de, under the three-part title Lifestyle | Kultur | Music;
		// the fourth feed title includes an en dash.
		_db.addSuggestion(new Suggestions("xde_random","Lifestyle | Kultur | Music","Mit Vergnuegen - Kultur, Konzerte & Konfetti in Berlin","http://www.mitvergnuegen.com/","http://www.mitvergnuegen.com/feed/", "de"));
		_db.addSuggestion(new Suggestions("xde_random","Lifestyle | Kultur | Music","Testspiel - Gute Musik und das Beste aus dem Netz","http://www.testspiel.de/","http://www.testspiel.de/feed/", "de"));
		_db.addSuggestion(new Suggestions("xde_random","Lifestyle | Kultur | Music","WHUDAT – Lifestyle, Art, Design, Streetart, Culture, Music & Photography","http://www.whudat.de/","http://www.whudat.de/feed/", "de"));
		
		// XDE_WIRTSCHAFT- Suggestions
		_db.addSuggestion(new Suggestions("xde_wirtschaft","Wirtschaft","FOCUS Online","http://www.focus.de/","http://rss.focus.de/", "de"));
		// xde_wirtschaft has five entries: de for the first, third and fifth, xsug for the second
		// and fourth.
		_db.addSuggestion(new Suggestions("xde_wirtschaft","Wirtschaft","Handelsblatt Online","http://www.handelsblatt.com/","http://www.handelsblatt.com/rss/HB_Boerse.xml", "xsug"));
		_db.addSuggestion(new Suggestions("xde_wirtschaft","Wirtschaft","Manager Magazin","http://www.manager-magazin.de/","http://www.manager-magazin.de/news/rss/index.xml", "de"));
		_db.addSuggestion(new Suggestions("xde_wirtschaft","Wirtschaft","ZEIT ONLINE: Wirtschaft","http://www.zeit.de/wirtschaft/index","http://newsfeed.zeit.de/wirtschaft/index", "xsug"));
		_db.addSuggestion(new Suggestions("xde_wirtschaft","Wirtschaft","SPIEGEL ONLINE - Wirtschaft","http://www.spiegel.de/","http://www.spiegel.de/wirtschaft/index.rss", "de"));

		// XDE_YOUTUBE - Suggestions
		_db.addSuggestion(new Suggestions("xde_youtube","YouTube","ARD - YouTube","http://www.youtube.com/user/ARD","http://gdata.youtube.com/feeds/base/users/ARD/uploads?alt=rss&v=2&orderby=published&client=ytapi-youtube-profile", "de"));
		// Three xde_youtube entries, all de.
		_db.addSuggestion(new Suggestions("xde_youtube","YouTube","Bundeswehr - YouTube","http://www.youtube.com/user/Bundeswehr","http://gdata.youtube.com/feeds/base/users/Bundeswehr/uploads?alt=rss&v=2&orderby=published&client=ytapi-youtube-profile", "de"));
		_db.addSuggestion(new Suggestions("xde_youtube","YouTube","DW (Deutsch) - YouTube","http://www.youtube.com/user/deutschewelle","http://gdata.youtube.com/feeds/base/users/deutschewelle/uploads?alt=rss&v=2&orderby=published&client=ytapi-youtube-profile", "de"));

		
		// XPT_DESPORTO - Suggestions 
		_db.addSuggestion(new Suggestions("xpt_desporto","Desporto","A Bola","http://www.abola.pt/","http://www.abola.pt/rss/index.aspx", "pt"));
		// xpt_desporto holds three entries, pt for the first two and xsug for the third.
		_db.addSuggestion(new Suggestions("xpt_desporto","Desporto","Maisfutebol","http://www.maisfutebol.iol.pt/","http://www.maisfutebol.iol.pt/rss.php", "pt"));
		_db.addSuggestion(new Suggestions("xpt_desporto","Desporto","Visão De Mercado","http://visaodemercado.blogspot.com/","http://visaodemercado.blogspot.com/feeds/posts/default", "xsug"));
		
		// XPT_ECONOMIA - Suggestions 
		_db.addSuggestion(new Suggestions("xpt_economia","Economia","Económico","http://economico.sapo.pt/","http://economico.sapo.pt/rss/ultimas", "pt"));
		// Three xpt_economia entries, all pt.
		_db.addSuggestion(new Suggestions("xpt_economia","Economia","Jornal De Negócios","http://www.jornaldenegocios.pt/","http://www.jornaldenegocios.pt/funcionalidades/rss/generarRSS.php", "pt"));
		_db.addSuggestion(new Suggestions("xpt_economia","Economia","Oje - o Jornal Economico","http://www.oje.pt/","http://www.oje.pt/rss", "pt"));
		
		// XPT_MODA - Suggestions 
		_db.addSuggestion(new Suggestions("xpt_moda","Moda","Blog da Mariah | Blog sobre tendências, moda, beleza, viagens","http://www.blogdamariah.com.br/","http://www.blogdamariah.com.br/index.php/feed/", "br"));
		// xpt_moda has ten entries: br for the first five and the seventh and eighth, pt for the
		// ninth and xsug for the sixth and tenth, three different codes within one category.
		_db.addSuggestion(new Suggestions("xpt_moda","Moda","Chata de Galocha! | Lu Ferreira » fashion, beauty, travel, trends...","http://chatadegalocha.com/","http://chatadegalocha.com/feed/", "br"));
		_db.addSuggestion(new Suggestions("xpt_moda","Moda","Depois Dos Quinze - make, comportamento, moda e mais!","http://www.depoisdosquinze.com/","http://www.depoisdosquinze.com/feed/", "br"));
		_db.addSuggestion(new Suggestions("xpt_moda","Moda","Fashionismo | Thereza Chammas","http://www.fashionismo.com.br/","http://www.fashionismo.com.br/feed/", "br"));
		_db.addSuggestion(new Suggestions("xpt_moda","Moda","Garotas Estúpidas","http://garotasestupidas.com/","http://www.garotasestupidas.com/feed/", "br"));
		_db.addSuggestion(new Suggestions("xpt_moda","Moda","Glam4You por Nati Vozza","http://www.glam4you.com/","http://www.glam4you.com/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("xpt_moda","Moda","Julia Petit – Petiscos","http://juliapetit.com.br/","http://feeds.feedburner.com/JuliaPetitPetiscos", "br"));
		_db.addSuggestion(new Suggestions("xpt_moda","Moda","Just Lia - Blog de moda, maquiagem, beleza, viagens, comportamento","http://www.justlia.com.br/","http://www.justlia.com.br/feed/", "br"));
		_db.addSuggestion(new Suggestions("xpt_moda","Moda","Máxima","http://www.maxima.xl.pt/","http://www.maxima.xl.pt/rss", "pt"));
		_db.addSuggestion(new Suggestions("xpt_moda","Moda","Super Vaidosa","http://supervaidosa.com/","http://supervaidosa.com/feed/", "xsug"));
		
		
		// XPT_PUBLICIDADE - Suggestions 
		_db.addSuggestion(new Suggestions("xpt_publicidade","Publicidade","31 da Armada","http://31daarmada.blogs.sapo.pt/","http://31daarmada.blogs.sapo.pt/data/rss", "pt"));
		
		// XPT_NOTICIAS - Suggestions 
		_db.addSuggestion(new Suggestions("xpt_noticias","Notícias","Agência Brasil","http://agenciabrasil.ebc.com.br/ultimasnoticias","http://agenciabrasil.ebc.com.br/feed/ultimasnoticias/feed.xml", "br"));
		// xpt_noticias has fifteen entries: br for the first five and the last three, pt for the
		// sixth, seventh and tenth, xsug for the eighth, ninth, eleventh and twelfth. It sits
		// between two separate xpt_publicidade blocks; the key value, not where a call appears,
		// decides which category an entry carries.
		_db.addSuggestion(new Suggestions("xpt_noticias","Notícias","BBC Brasil","http://www.bbc.co.uk/portuguese/","http://www.bbc.co.uk/portuguese/index.xml", "br"));
		_db.addSuggestion(new Suggestions("xpt_noticias","Notícias","Blog Do Sakamoto","http://blogdosakamoto.blogosfera.uol.com.br/","http://blogdosakamoto.com.br/feed/", "br"));
		_db.addSuggestion(new Suggestions("xpt_noticias","Notícias","CartaCapital","http://www.cartacapital.com.br/","http://www.cartacapital.com.br/atom.xml", "br"));
		_db.addSuggestion(new Suggestions("xpt_noticias","Notícias","G1 > Brasil - O portal de notícias da Globo","http://g1.globo.com/","http://g1.globo.com/Rss2/0,,AS0-5598,00.xml", "br"));
		_db.addSuggestion(new Suggestions("xpt_noticias","Notícias","Jornal de Notícias","http://www.jn.pt/","http://feeds.jn.pt/JN-ULTIMAS", "pt"));
		_db.addSuggestion(new Suggestions("xpt_noticias","Notícias","iOnline Notícias","http://www.ionline.pt/","http://www.ionline.pt/rss/portugal.xml", "pt"));
		_db.addSuggestion(new Suggestions("xpt_noticias","Notícias","Jornal Digital","http://www.jornaldigital.com/","http://jornaldigital.com/feed.php", "xsug"));
		_db.addSuggestion(new Suggestions("xpt_noticias","Notícias","Notícias Automotivas - Carros - Ainda vai acontecer e você já viu aqui","http://www.noticiasautomotivas.com.br/","http://www.noticiasautomotivas.com.br/feed", "xsug"));
		_db.addSuggestion(new Suggestions("xpt_noticias","Notícias","PÚBLICO - Geral","http://www.publico.pt/","http://www.publico.clix.pt/rss.asp?idCanal=10", "pt"));
		_db.addSuggestion(new Suggestions("xpt_noticias","Notícias","Pragmatismo Político","http://www.pragmatismopolitico.com.br/","http://feeds.feedburner.com/PragmatismoPolitico", "xsug"));
		_db.addSuggestion(new Suggestions("xpt_noticias","Notícias","O Insurgente","http://oinsurgente.org/","http://oinsurgente.org/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("xpt_noticias","Notícias","Radar on-line - Lauro Jardim - Brasil","http://veja.abril.com.br/blog/radar-on-line/","http://feeds.feedburner.com/radar-on-line", "br"));
		_db.addSuggestion(new Suggestions("xpt_noticias","Notícias","VEJA.com - Reportagens exclusivas, informação e opinião em blogs, colunas e vídeos","http://veja.abril.com.br/","http://feeds.feedburner.com/noticiasveja", "br"));
		_db.addSuggestion(new Suggestions("xpt_noticias","Notícias","Viomundo - O que você não vê na mídia - O que você não vê na mídia","http://www.viomundo.com.br/","http://www.viomundo.com.br/feed", "br"));
		
		// XPT_PUBLICIDADE - Suggestions 
		_db.addSuggestion(new Suggestions("xpt_publicidade","Publicidade","B9 - Criatividade e inspiração na publicidade, entretenimento, negócios...","http://www.brainstorm9.com.br/","http://feeds.feedburner.com/brainstorm9", "br"));
		// This second xpt_publicidade block adds three entries, br followed by two xsug, so the
		// key ends up with four entries in all, the earlier one carrying pt.
		_db.addSuggestion(new Suggestions("xpt_publicidade","Publicidade","Comunicadores - Para quem vive comunicação","http://comunicadores.info/","http://feeds.feedburner.com/comunicadores", "xsug"));
		_db.addSuggestion(new Suggestions("xpt_publicidade","Publicidade","Update or Die","http://www.updateordie.com/","http://feeds.feedburner.com/updateordie-feed", "xsug"));
		
		// XPT_TECNOLOGIA - Suggestions 
		_db.addSuggestion(new Suggestions("xpt_tecnologia","Tecnología","Exame Informática - Notícias e novidades sobre tecnologia hardware e software","http://exameinformatica.sapo.pt/","http://feeds.feedburner.com/ExameInformatica-geral", "xsug"));
		// xpt_tecnologia has five entries; only the second uses br, the rest xsug. Its display
		// title is the same string xes_tecnologia uses while the keys differ, so the key, not the
		// title, separates the two groups.
		_db.addSuggestion(new Suggestions("xpt_tecnologia","Tecnología","Gizmodo Brasil » Tecnologia para pessoas","http://gizmodo.uol.com.br/","http://feeds.feedburner.com/gizmodobr", "br"));
		_db.addSuggestion(new Suggestions("xpt_tecnologia","Tecnología","Pplware - Tudo sobre tecnologia","http://pplware.sapo.pt/","http://pplware.sapo.pt/feed/", "xsug"));
		_db.addSuggestion(new Suggestions("xpt_tecnologia","Tecnología","Revolução Digital - Tecnologia em Português","http://www.revolucaodigital.net/","http://www.revolucaodigital.net/feed", "xsug"));
		_db.addSuggestion(new Suggestions("xpt_tecnologia","Tecnología","Techenet - tecnologia, internet, redes sociais","http://www.techenet.com/","http://www.techenet.com/feed/", "xsug"));
		
		// XPT_YOUTUBE - Suggestions 
		_db.addSuggestion(new Suggestions("xpt_youtube","YouTube","BBC Brasil - YouTube","http://www.youtube.com/user/BBCBrasil","http://gdata.youtube.com/feeds/base/users/BBCBrasil/uploads?alt=rss&v=2&orderby=published&client=ytapi-youtube-profile", "br"));
		// Two xpt_youtube entries: the first with br, the second with xsug.
		_db.addSuggestion(new Suggestions("xpt_youtube","YouTube","Euronews (em português) - YouTube","http://www.youtube.com/user/euronewspt","http://gdata.youtube.com/feeds/base/users/euronewspt/uploads?alt=rss&v=2&orderby=published&client=ytapi-youtube-profile", "xsug"));

		
		// XRU_BUSINESS - Suggestions
		_db.addSuggestion(new Suggestions("xru_business","Бизнес","1000 идей для малого бизнеса","http://www.1000ideas.ru/","http://feeds.feedburner.com/1000ideas/hDqL", "ru"));
		// xru_business opens the Cyrillic-titled groups with four entries, all ru. The second feed
		// address carries four query parameters, all passed inside one literal.
		_db.addSuggestion(new Suggestions("xru_business","Бизнес","E-Xecutive","http://www.e-xecutive.ru/","http://www.e-xecutive.ru/bitrix/rss.php?ID=227&LANG=ex&TYPE=publication&LIMIT=20", "ru"));
		_db.addSuggestion(new Suggestions("xru_business","Бизнес","Hopes & Fears — Ежедневный журнал о новом поколении предпринимателей.","http://www.hopesandfears.com/","http://www.hopesandfears.com/hopesandfears/recent.atom", "ru"));
		_db.addSuggestion(new Suggestions("xru_business","Бизнес","LiveBusiness","http://www.livebusiness.ru/","http://www.livebusiness.ru/rss", "ru"));
		
		// XRU_DESIGN - Suggestions
		_db.addSuggestion(new Suggestions("xru_design","Дизайн","AdMe \u2014 сайт о творчестве. Реклама, дизайн, фотография, искусство","http://www.adme.ru/","http://www.adme.ru/rss/", "ru"));
		_db.addSuggestion(new Suggestions("xru_design","Дизайн","Дизайн-Журнал №1.","http://www.dejurka.ru/","http://feeds.feedburner.com/dejurka", "ru"));
		_db.addSuggestion(new Suggestions("xru_design","Дизайн","Novate.Ru | Отборный Дизайн","http://www.novate.ru/","http://www.novate.ru/rss/", "ru"));
		_db.addSuggestion(new Suggestions("xru_design","Дизайн","*Дизайн \u0418 Декор*","http://nicety.livejournal.com/","http://nicety.livejournal.com/data/rss", "ru"));
		_db.addSuggestion(new Suggestions("xru_design","Дизайн","HQroom - онлайн-журнал о современной архитектуре и инновационном дизайне интерьера","http://hqroom.ru/","http://feeds.feedburner.com/hqroom", "ru"));
	
		
		// XRU_FASHION - Suggestions
		_db.addSuggestion(new Suggestions("xru_fashion","Мода","Buro 24/7","http://www.buro247.ru/","http://buro247.ru/xml/rss.xml", "ru"));
		// Five xru_fashion entries, all ru; two of the feed addresses end in the data/rss path.
		_db.addSuggestion(new Suggestions("xru_fashion","Мода","Only Style That Matters","http://galant-girl.livejournal.com/","http://galant-girl.livejournal.com/data/rss", "ru"));
		_db.addSuggestion(new Suggestions("xru_fashion","Мода","Покажи Свой Сегодняшний Наряд","http://your-look-today.livejournal.com/","http://your-look-today.livejournal.com/data/rss", "ru"));
		_db.addSuggestion(new Suggestions("xru_fashion","Мода","Moda | стиль, одежда, модели, модельеры, дизайнеры, показы","http://www.moda.ru/","http://www.moda.ru/rss/", "ru"));
		_db.addSuggestion(new Suggestions("xru_fashion","Мода","Vogue.ru","http://www.vogue.ru/","http://feeds.feedburner.com/vogueru", "ru"));

		// XRU_KINO - Suggestions
		_db.addSuggestion(new Suggestions("xru_kino","Кино","Афиша: Кино","http://www.afisha.ru/","http://feeds.feedburner.com/afisha_msk_cinema", "xsug"));
		// xru_kino lists three entries, all xsug, unlike most Cyrillic-titled groups, where ru
		// dominates.
		_db.addSuggestion(new Suggestions("xru_kino","Кино","Kino-Govno - Вся правда о Голливуде","http://www.kino-govno.com/","http://www.kino-govno.com/rss/news.rss", "xsug"));
		_db.addSuggestion(new Suggestions("xru_kino","Кино","Кинокадр","http://www.kinokadr.ru/","http://www.kinokadr.ru/export/rss.xml", "xsug"));
		
		// XRU_MAGAZINES - Suggestions
		_db.addSuggestion(new Suggestions("xru_magazines","Журналы | Жж","Журнал Esquire","http://esquire.ru/","http://feeds.feedburner.com/esquire-ru", "ru"));
		// xru_magazines has seven entries, all ru, under a title containing a vertical bar; three
		// of the feeds end in data/rss and two in recent.atom.
		_db.addSuggestion(new Suggestions("xru_magazines","Журналы | Жж","Самый Сок!","http://ibigdan.livejournal.com/","http://ibigdan.livejournal.com/data/rss", "ru"));
		_db.addSuggestion(new Suggestions("xru_magazines","Журналы | Жж","Look At Me — Интернет-издание о креативных индустриях","http://www.lookatme.ru/","http://www.lookatme.ru/mag/recent.atom", "ru"));
		_db.addSuggestion(new Suggestions("xru_magazines","Журналы | Жж","Tema Journal","http://tema.livejournal.com/","http://tema.livejournal.com/data/rss", "ru"));
		_db.addSuggestion(new Suggestions("xru_magazines","Журналы | Жж","Сноб","http://www.snob.ru/","http://www.snob.ru/rss/all", "ru"));
		_db.addSuggestion(new Suggestions("xru_magazines","Журналы | Жж","The Village — Новости, люди, места, события.","http://www.the-village.ru/","http://www.the-village.ru/village/recent.atom", "ru"));
		_db.addSuggestion(new Suggestions("xru_magazines","Журналы | Жж","Шик И Великолепие!","http://zyalt.livejournal.com/","http://zyalt.livejournal.com/data/rss", "ru"));

		
		// XRU_NEWS - Suggestions
		_db.addSuggestion(new Suggestions("xru_news","Новости","BBC Russian","http://www.bbc.co.uk/russian/","http://www.bbc.co.uk/russian/index.xml", "xsug"));
		// xru_news has eleven entries; the first uses xsug and the other ten ru.
		_db.addSuggestion(new Suggestions("xru_news","Новости","Голос Америки","http://www.golos-ameriki.ru/","http://www.golos-ameriki.ru/api/", "ru"));
		_db.addSuggestion(new Suggestions("xru_news","Новости","KP.ru - Новости Последние новости России, Украины и мира, новости","http://www.kp.ru/","http://kp.ru/rss/allsections.xml", "ru"));
		_db.addSuggestion(new Suggestions("xru_news","Новости","Lenta - Новости","http://lenta.ru/","http://lenta.ru/rss/news/russia/", "ru"));
		_db.addSuggestion(new Suggestions("xru_news","Новости","NovayaGazeta.ru - Новая Газета","http://www.novayagazeta.ru/","http://www.novayagazeta.ru/rss/all.xml", "ru"));
		_db.addSuggestion(new Suggestions("xru_news","Новости","РИА Новости","http://ria.ru/","http://www.rian.ru/export/rss2/society/index.xml", "ru"));
		_db.addSuggestion(new Suggestions("xru_news","Новости","Ежедневный Журнал","http://www.ej.ru/","http://www.ej.ru/xml", "ru"));
		_db.addSuggestion(new Suggestions("xru_news","Новости","TJournal — главные новости дня и анализ блогов","http://tjournal.ru/","http://tjournal.ru/rss", "ru"));
		_db.addSuggestion(new Suggestions("xru_news","Новости","Известия","http://izvestia.ru/","http://izvestia.ru/xml/rss/all.xml", "ru"));
		_db.addSuggestion(new Suggestions("xru_news","Новости","Вести.Ru - новости, видео и фото дня","http://www.vesti.ru/","http://www.vesti.ru/vesti.rss", "ru"));
		_db.addSuggestion(new Suggestions("xru_news","Новости","Oper.ru","http://oper.ru/","http://feeds.feedburner.com/oper_ru", "ru"));
		
		// XRU_SPORTS - Suggestions
		_db.addSuggestion(new Suggestions("xru_sports","Спорт","Eurosport | Новости спорта на канале Eurosport - футбол, бокс, хоккей, баскетбол","http://www.eurosport.ru/","http://www.eurosport.ru/z/football/rss.xml", "ru"));
		// Three xru_sports entries, all ru.
		_db.addSuggestion(new Suggestions("xru_sports","Спорт","Формула 1 На F1news.ru","http://www.f1news.ru/","http://www.f1news.ru/export/news.xml", "ru"));
		_db.addSuggestion(new Suggestions("xru_sports","Спорт","Sports.ru","http://www.sports.ru/","http://www.sports.ru/sports_docs.xml", "ru"));
		
		// XRU_TECHNOLOGY - Suggestions
		_db.addSuggestion(new Suggestions("xru_technology","Технологии","3DNews | Новости Hardware","http://www.3dnews.ru/","http://www.3dnews.ru/news/rss/", "ru"));
		_db.addSuggestion(new Suggestions("xru_technology","Технологии","CH\u0401ZA\u0421\u0410\u0419\u0422: в теме смартфонов, телефонов, гаджетов, мобильных устройств и технологий","http://chezasite.com/","http://feeds.feedburner.com/YouHTC", "ru"));
		_db.addSuggestion(new Suggestions("xru_technology","Технологии","Droider - всё об Android","http://droider.ru/","http://droider.ru/?feed=rss2", "ru"));
		_db.addSuggestion(new Suggestions("xru_technology","Технологии","Droidnews | всё об Android","http://www.droidnews.ru/","http://www.droidnews.ru/feed", "xsug"));
		_db.addSuggestion(new Suggestions("xru_technology","Технологии","Hi-Tech.Mail.Ru - Телефоны | Смартфоны | Планшеты | Компьютеры | Гаджеты","http://hi-tech.mail.ru/","http://hi-tech.mail.ru/rss/all/", "ru"));
		_db.addSuggestion(new Suggestions("xru_technology","Технологии","Keddr.com | это такое позитивно-креативное geek-комьюнити","http://keddr.com/","http://keddr.com/feed/", "ru"));
		_db.addSuggestion(new Suggestions("xru_technology","Технологии","Лайфхакер","http://lifehacker.ru/","http://lifehacker.ru/feed/", "ru"));
		_db.addSuggestion(new Suggestions("xru_technology","Технологии","Mobile-review.com | Все о мобильной технике и технологиях","http://www.mobile-review.com/","http://www.mobile-review.com/newslistouter/rssnewsfull.xml", "ru"));
		_db.addSuggestion(new Suggestions("xru_technology","Технологии","MOBBIT: Мобильные Страсти","http://mobbit.info/","http://mobbit.info/rss.php", "ru"));
		_db.addSuggestion(new Suggestions("xru_technology","Технологии","Siliconrus - интернет-бизнес, стартапы и маркетинг","http://www.siliconrus.com/","http://feeds.feedburner.com/siliconrus", "ru"));
		_db.addSuggestion(new Suggestions("xru_technology","Технологии","Хабрахабр | Захабренные / Тематические / Посты","http://habrahabr.ru/posts/collective/","http://www.habrahabr.ru/rss/main/", "ru"));
		
		// XRU_YOUTUBE - Suggestions
		_db.addSuggestion(new Suggestions("xru_youtube","YouTube","Anna-News","https://www.youtube.com/user/newsanna","http://gdata.youtube.com/feeds/base/users/newsanna/uploads?alt=rss&v=2&orderby=published&client=ytapi-youtube-profile", "xsug"));
		// xru_youtube has six entries: ru for the third and sixth, xsug for the other four. The
		// first site address uses https while the rest use http, a difference the website column
		// stores as written.
		_db.addSuggestion(new Suggestions("xru_youtube","YouTube","Преимущества Форекс трейдинга с ИнстаФорекс","http://www.youtube.com/user/instaforex","http://gdata.youtube.com/feeds/base/users/instaforex/uploads?alt=rss&v=2&orderby=published&client=ytapi-youtube-profile", "xsug"));
		_db.addSuggestion(new Suggestions("xru_youtube","YouTube","Pravda - YouTube","http://www.youtube.com/user/pravda","http://gdata.youtube.com/feeds/base/users/pravda/uploads?alt=rss&v=2&orderby=published&client=ytapi-youtube-profile", "ru"));
		_db.addSuggestion(new Suggestions("xru_youtube","YouTube","Телеканал NTD - YouTube","http://www.youtube.com/user/NTDRussian","http://gdata.youtube.com/feeds/base/users/NTDRussian/uploads?alt=rss&v=2&orderby=published&client=ytapi-youtube-profile", "xsug"));
		_db.addSuggestion(new Suggestions("xru_youtube","YouTube","Телекомпания Орбита - YouTube","http://www.youtube.com/user/OrbitaTVchannel","http://gdata.youtube.com/feeds/base/users/OrbitaTVchannel/uploads?alt=rss&v=2&orderby=published&client=ytapi-youtube-profile", "xsug"));
		_db.addSuggestion(new Suggestions("xru_youtube","YouTube","RT Russian - YouTube","http://www.youtube.com/user/rtrussian","http://gdata.youtube.com/feeds/base/users/rtrussian/uploads?alt=rss&v=2&orderby=published&client=ytapi-youtube-profile", "ru"));

	}

}
