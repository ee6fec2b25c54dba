package obfuscated;

public final class FontInfoDeleteAdapter extends DatabaseHolder {
   public FontInfoDeleteAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      // No WHERE clause, so every row in font_info is removed.
      return "DELETE FROM font_info";
   }
}
