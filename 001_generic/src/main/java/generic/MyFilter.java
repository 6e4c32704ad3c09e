/*
 * Shows only files whose names end in .gnr, matched case-sensitively, so folders without that
 * ending are hidden too.
 */
package generic;

import java.io.File;

import javax.swing.filechooser.FileFilter;

class MyFilter extends FileFilter {

    public boolean accept(File f) {

        String filename = f.getName();

        return filename.endsWith(".gnr");
    }

    public String getDescription() {

        return "*.gnr";
    }
}
