package generic;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * A file filter for one file type: it accepts the directories and the
 * files whose names end in "." and the given extension.
 */
class ExampleFileFilter extends FileFilter {
  String extension;
  String description;

  ExampleFileFilter(String extension, String description) {
    // The dot is added so that "gnr" matches "a.gnr" but not "agnr"; the match is case-sensitive.
    this.extension = "." + extension;
    this.description = description;
  }

  public boolean accept(File f) {
    // Directories are accepted so the chooser can still move through folders.
    return f.isDirectory() || f.getName().endsWith(extension);
  }

  public String getDescription() {
    return description;
  }
}
