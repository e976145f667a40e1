// Stand-in for the channel reader's helper: the channel is the ZIP comment
// of the installed package file; null where the package carries none.
package com.leon.channel.helper;

import android.content.Context;

import java.io.IOException;
import java.util.zip.ZipFile;

public class ChannelReaderUtil {

    public static String getChannel(Context context) {
        try (ZipFile apk = new ZipFile(context.getApplicationInfo().sourceDir)) {
            String comment = apk.getComment();
            return comment == null || comment.isEmpty() ? null : comment;
        } catch (IOException e) {
            return null;
        }
    }
}
