/*
 * Accepts only non-directory files whose extension matches one of a fixed set of image, text, PDF,
 * Word and Excel extensions, ignoring case. The extension is the text from the last dot to the
 * end, so a name with no dot is rejected. Both filter methods check the same list, which the
 * constructor fills. Each check wraps the candidate extension in IgnoreCaseString so that the
 * list's contains call matches entries through that class's case-insensitive equals.
 */
package im.threads.internal.utils;

import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;
import java.util.ArrayList;

public final class MyFileFilter implements FileFilter, FilenameFilter {
    /**
     * Entries include the leading dot, matching what substring(dotIx) yields, so ".PNG" matches
     * ".png".
     */
    private final ArrayList<MyFileFilter.IgnoreCaseString> acceptedPicFormats = new ArrayList();

    public MyFileFilter() {
        acceptedPicFormats.add(new MyFileFilter.IgnoreCaseString(".jpg"));
        acceptedPicFormats.add(new MyFileFilter.IgnoreCaseString(".jpeg"));
        acceptedPicFormats.add(new MyFileFilter.IgnoreCaseString(".png"));
        acceptedPicFormats.add(new MyFileFilter.IgnoreCaseString(".txt"));
        acceptedPicFormats.add(new MyFileFilter.IgnoreCaseString(".pdf"));
        acceptedPicFormats.add(new MyFileFilter.IgnoreCaseString(".doc"));
        acceptedPicFormats.add(new MyFileFilter.IgnoreCaseString(".docx"));
        acceptedPicFormats.add(new MyFileFilter.IgnoreCaseString(".xls"));
        acceptedPicFormats.add(new MyFileFilter.IgnoreCaseString(".xlsx"));
        acceptedPicFormats.add(new MyFileFilter.IgnoreCaseString(".xlsm"));
        acceptedPicFormats.add(new MyFileFilter.IgnoreCaseString(".xltx"));
        acceptedPicFormats.add(new MyFileFilter.IgnoreCaseString(".xlt"));
    }

    public boolean accept(File f) {
        String path = f.toString();
        // The dot is searched in the whole path, so "/a.b/file" yields ".b/file", which matches no
        // entry and is rejected.
        int dotIx = path.lastIndexOf(".");
        // Directories are rejected even when their name ends in an accepted extension.
        if (!f.isDirectory() && dotIx != -1) {
            String ext = path.substring(dotIx);
            return acceptedPicFormats.contains(new MyFileFilter.IgnoreCaseString(ext));
        } else {
            return false;
        }
    }

    public boolean accept(File dir, String name) {
        // A null dir or name is rejected instead of building a File from it.
        if (dir != null && name != null) {
            File f = new File(dir, name);
            int dotIx = name.lastIndexOf(".");
            // The extension comes from name alone, e.g. "Report.DOCX" gives ".DOCX", which is
            // accepted; dir is used only for the directory check.
            return !f.isDirectory() && dotIx != -1 ? acceptedPicFormats.contains(new MyFileFilter.IgnoreCaseString(name.substring(dotIx))) : false;
        } else {
            return false;
        }
    }

    private class IgnoreCaseString {
        private String value;

        IgnoreCaseString(String value) {
            this.value = value;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (obj != null && this.getClass() == obj.getClass()) {
                MyFileFilter.IgnoreCaseString other = (MyFileFilter.IgnoreCaseString)obj;
                // Two null values count as equal; otherwise the strings are compared ignoring
                // case.
                return this.value != null ? this.value.equalsIgnoreCase(other.value) : other.value == null;
            } else {
                return false;
            }
        }

        public int hashCode() {
            return this.value != null ? this.value.hashCode() : 0;
        }
    }
}
