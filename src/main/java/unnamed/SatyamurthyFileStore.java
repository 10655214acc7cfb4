/*
 * Keeps a cached copy of remote XML in a hidden folder on external storage and returns its text.
 * loadContent is the entry point. Online, it downloads through fetchRemote and overwrites the
 * cache via writeFile. Offline, it reads the cache with readFile, first seeding it from the
 * bundled asset through copyAssetToStorage when the file is absent. Every path is built from
 * storageDirectory, and loadContent always uses the shared fileName.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Scanner;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;

public class SatyamurthyFileStore {



	/**
	 * Ends with a slash, which readFile relies on when it appends a file name directly.
	 */
	public static final String storageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath()+"/.SOSVDTWINJ/";

	/**
	 * Static and mutable, so changing it redirects both the cache file and the asset name for
	 * every instance.
	 */
	public static String fileName = "SonOfSatyamurthy.xml";
	Context context;
	public SatyamurthyFileStore(Context context)
	{
		this.context = context;
	}

	/**
	 * Converts an InputStream into a String.
	 * 
	 * @param inputStream
	 *            The InputStream that should be converted.
	 * @return The converted String.
	 */
	static String readStream(InputStream inputStream) {
		// The \\A delimiter matches only at the start of input, so the first token is the whole
		// stream; an empty stream yields the empty string.
		Scanner scanner = new Scanner(inputStream, "UTF-8").useDelimiter("\\A");
		return scanner.hasNext() ? scanner.next() : "";
	}

	private void copyStream(InputStream input, OutputStream output)
			throws IOException {
		byte[] buffer = new byte[1024];
		int bytesRead;

		// Copies in 1 KB chunks until read returns -1; neither stream is closed here.
		while ((bytesRead = input.read(buffer)) != -1) {
			output.write(buffer, 0, bytesRead);
		}
	}

	public boolean copyAssetToStorage()
	{
		Boolean result = false;
		AssetManager assetManager = context.getAssets();

		try (InputStream in = assetManager.open(fileName)) {

			File dir = new File(storageDirectory);
			if (!dir.exists())
				dir.mkdirs();
			File f = new File(dir + "/" + fileName);
			// Any earlier cached copy is removed before the asset is written in its place.
			if (f.exists())
				f.delete();

			try (OutputStream out = new FileOutputStream(f)) {
				this.copyStream(in, out);
				out.flush();
			}

			result = true;
		} catch (IOException e) {
			Log.e("tag", "Failed to copy asset file: " + fileName, e);
			result = false;
		}

		return result;
	}
	public boolean fileExists(String fileName)
	{

		try{
			File dir = new File(storageDirectory);
			// Even a plain existence check creates the storage folder when it is missing.
			if (!dir.exists())
				dir.mkdirs();
			File f = new File(dir + "/"+fileName);
			if(f.exists()){
				return true;
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}
		return false;
	}

	public boolean  writeFile(String fileName,String content){
		Boolean result = false;
		Logger.logWarn("writing file", fileName);
		
		try {
			InputStream in = new ByteArrayInputStream
					(content.getBytes("UTF-8"));

			File dir = new File(storageDirectory);
			if (!dir.exists())
				dir.mkdirs();
			File f = new File(dir + "/"+fileName);
			if(f.exists())
				f.delete();
			try (OutputStream out = new FileOutputStream(f)) {
				this.copyStream(in, out);
				in.close();
				out.flush();
			}

			result = true;

		} catch (Exception e) {
			
			e.printStackTrace();
			result = false;
		}
		return result;
	}
	public String loadContent(String url) {

		String content = "";
		if(AppUtils.isNetworkAvailable(context))
		{

			// Online, the result is whatever fetchRemote returns, so a failed download gives null
			// and leaves the cache unchanged; the url is used only in this branch.
			content = fetchRemote(url);
			if(content != null)
				writeFile(fileName,content);
		}

		

		else{ 
			// Offline the url is ignored; a failed readFile gives null.
			if(fileExists(fileName)){
				Logger.logDebug("file exists", fileName);
				content = readFile(fileName);
			}
			else{
				// no cached copy yet: seed it from the bundled asset
				copyAssetToStorage();
				content = readFile(fileName);
			}
		}
		return content;					
	}

	public String fetchRemote(String url){
		String responseBody = null;
		try{


			BasicHttpParams httpParameters = new BasicHttpParams();
			// Connecting may take up to 30 s, and each socket read up to 50 s, before an
			// IOException ends the request.
			HttpConnectionParams.setConnectionTimeout(httpParameters, 30000); // timeout
																				// value

			HttpConnectionParams.setSoTimeout(httpParameters, 50000);
	

			HttpClient httpclient = new DefaultHttpClient(httpParameters);
			HttpGet request = new HttpGet(url);

			// Create a response handler
			ResponseHandler<String> responseHandler = new BasicResponseHandler();
			// BasicResponseHandler returns the body for success codes and throws for status 300
			// and above, which the catch blocks turn into a null result.
			responseBody = httpclient.execute(request, responseHandler);
		}
		catch(ClientProtocolException cpe)
		{
			cpe.printStackTrace();

		}
		catch(IOException ioe)
		{
			ioe.printStackTrace();
		}

		return responseBody;
	}

	public String readFile(String fileName){
		File file = new File(storageDirectory+fileName);
		String content = null;
		// Returns null on any IOException, including a missing file.
		try (InputStream inputStream = new FileInputStream(file)) {
			content = readStream(inputStream);
		} catch (IOException e) {
			
			e.printStackTrace();
		}

		return content;
	}


}
