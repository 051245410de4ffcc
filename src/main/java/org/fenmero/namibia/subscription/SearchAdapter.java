/*
 * Lists the entries of an RSSFeed as rows with title, website, feed URL, an optional description,
 * a subscribe checkbox and an icon. The checkbox shows whether the feed URL already exists in the
 * local database; for a new feed, a click calls back into SearchResult to add it, so the activity
 * passed in must be a SearchResult. When a suggestion is set, icons come from the
 * icons/suggestions cache folder that SearchResult fills. Otherwise Volley's ImageLoader fetches
 * the item's visual URL or a favicon service URL. The "download_feed_icons" preference, read once
 * in the constructor, turns icons off.
 */
package org.fenmero.namibia.subscription;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;

import java.io.File;
import java.net.URL;

import org.fenmero.namibia.AppController;
import org.fenmero.namibia.R;
import org.fenmero.namibia.database.DatabaseHandler;
import org.fenmero.namibia.parser.RSSFeed;
import org.fenmero.namibia.utils.MyHelper;

public class SearchAdapter extends BaseAdapter {
	
	private Activity activity;
	/**
	 * Each adapter keeps the inflater of its own activity.
	 */
	private LayoutInflater inflater = null;
	/**
	 * An empty value means ordinary search results; SearchResult sets the suggestion through
	 * setSuggestion.
	 */
	private String m_suggestion = "";
	
	private boolean m_enableFeedIcons;
	private SharedPreferences m_prefs;
	ImageLoader imageLoader;
	RSSFeed feed;

	public SearchAdapter(Activity a, RSSFeed f) {
		activity = a;
		feed = f;
		inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    
		m_prefs = PreferenceManager.getDefaultSharedPreferences( activity.getApplicationContext() );	
		// Read only here, so a later change of the preference reaches only adapters created after
		// it.
		m_enableFeedIcons = m_prefs.getBoolean("download_feed_icons", true);
		
		 imageLoader = AppController.getInstance().getImageLoader();
	}

	public int getCount() {
		return feed.getItemCount();
	}

	/**
	 * Returns the position rather than the entry; data is always read from the RSSFeed by index.
	 */
	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		ViewHolder holder;
		
		if(vi == null)
	    {
			vi = inflater.inflate(R.layout.search_result_row, null);
	        
	        holder = new ViewHolder();
	        
            holder.site_title = (TextView)vi.findViewById(R.id.search_feed_title);
            holder.website = (TextView)vi.findViewById(R.id.search_website);
            holder.feed_url = (TextView)vi.findViewById(R.id.search_feed_url);
            holder.description = (TextView)vi.findViewById(R.id.search_description);
            holder.checkbox = (CheckBox)vi.findViewById(R.id.search_checkbox);
			holder.imageView = (ImageView)vi.findViewById(R.id.icon_result);
		    
		    vi.setTag(holder); 
	    } 
	    else
	    	holder = (ViewHolder)vi.getTag();

        
		// Title, website and feed URL are trimmed, so each entry must have non-null values for all
		// three.
		final String feed_title = feed.getItem(position).getTitle().trim();
		final String website = feed.getItem(position).getWebsite().trim();
		final String feed_url = feed.getItem(position).getFeed().trim();
        String description = feed.getItem(position).getDescription();
        
        holder.site_title.setText(feed_title);
        holder.website.setText(website);
        holder.feed_url.setText(feed_url);
        holder.description.setText(description);
        
        //Hide description textview if empty
  		if (description != null && description.trim().length() > 0)
  		{
  			// An empty or whitespace-only description hides its view entirely rather than leaving
  			// a blank line.
  			holder.description.setVisibility(View.VISIBLE);
  		}
  		else
  			holder.description.setVisibility(View.GONE);
        
        
    	
        final boolean alreadyAdded;
		// A database lookup on the UI thread for each bind: feeds already stored show checked and
		// disabled, the rest unchecked and enabled.
		if (DatabaseHandler.getInstance(activity).isFeedExists(feed_url)) {
			holder.checkbox.setChecked(true);
			holder.checkbox.setEnabled(false);
			alreadyAdded = true;
		} else {
			holder.checkbox.setChecked(false);
			holder.checkbox.setEnabled(true);
			alreadyAdded = false;
		}
		
		// The listener is set again on every bind, so a recycled row acts for its current entry.
		// After an add, SearchResult calls notifyDataSetChanged, and the rebind disables the box.
		holder.checkbox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (alreadyAdded == false) {
					((SearchResult) activity).addFeedIntoDatabase(feed_title, website, feed_url);
				}
			}
		});
        	
		
		if (m_enableFeedIcons){
			  //Load icons from the cache folder or from the web
            try {    
                
            	String file_name = "";
            	String visualURL = "";
            	
            	try{ visualURL = feed.getItem(position).getVisualURL(); }catch (Exception ex) {  }
            	// If the website is not a valid URL, file_name stays empty; a failed visual URL
            	// read likewise leaves an empty string.
            	try{ file_name = new URL(website).getHost(); }catch (Exception ee) {  }
        		    	
            	
        	    File extCacheDir = activity.getExternalCacheDir();
        	    
		        // For suggestions the icon is the cached file named after the site's host: a host
		        // H gives icons/suggestions/H.ico.
		        if (m_suggestion.trim().length() > 0)
			    {		    
					File icon = new File (extCacheDir.getAbsolutePath() + "/icons/suggestions/" + file_name + ".ico");
		    	    // Until GetIconsTask has written the file the default icon shows; its
		    	    // notifyDataSetChanged later rebinds the row.
		    	    if (icon.exists()) 
		    	    {
		    	        Bitmap bmpOrig = BitmapFactory.decodeFile(icon.getAbsolutePath());
		    	        String noIcon = MyHelper.getMd5(bmpOrig);
		    	        // A bitmap whose MD5 matches this fixed hash is shown as the default icon
		    	        // instead of the cached image.
		    	        if (noIcon != null && noIcon.equalsIgnoreCase("f0e32a4d32a930e62ed57a9a1743a26a"))
		    	        	holder.imageView.setImageResource(R.drawable.ic_rss_bw);
		    	        else
		    	        	holder.imageView.setImageBitmap(bmpOrig);
		    	    }
		    	    else
		    	    	holder.imageView.setImageResource(R.drawable.ic_rss_bw);	    	    
			    }
		        else
		        {
		        	String finURL = "";
		        	// The item's visual URL is preferred; without one, a favicon service URL is
		        	// built from the website. ic_rss_no_icon shows while loading and if the load
		        	// fails.
		        	if (visualURL != null && visualURL.trim().length() > 0)
		        		finURL = visualURL.trim();
		        	else
		        		finURL = "http://www.google.com/s2/favicons?domain=" + website.trim();
		        
		            imageLoader.get(finURL, ImageLoader.getImageListener(holder.imageView,
		            		R.drawable.ic_rss_no_icon, R.drawable.ic_rss_no_icon));
		        }
            }
            catch(Exception e)
            {
                // Any failure, such as having no external cache directory, falls back to the
                // default icon.
                holder.imageView.setImageResource(R.drawable.ic_rss_bw);
            }
		}else
			holder.imageView.setImageResource(R.drawable.ic_rss_bw);
		
		
		return vi;
	}
	
	
	/**
	 * Must be called before the rows are bound for it to pick the cached-icon path.
	 */
	public void setSuggestion(String sug)
	{
		m_suggestion = sug;
	}
	
	static class ViewHolder {  
		TextView site_title; 
		TextView website;
		TextView feed_url;  
		TextView description;
		CheckBox checkbox;
		ImageView imageView;
	}
}
