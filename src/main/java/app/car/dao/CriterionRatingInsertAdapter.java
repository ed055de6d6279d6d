package app.car.dao;

import valvadex.ai_timothee_jouve1.Note_Voitures.data.CarDatabase;

import db.EntityAdapter;

@SuppressWarnings("ALL")
public final class CriterionRatingInsertAdapter extends EntityAdapter {
  public CriterionRatingInsertAdapter(CarDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // An id of 0 becomes NULL, leaving the id to the table. OR IGNORE drops a conflicting row
    // silently.
    return "INSERT OR IGNORE INTO `criterion_rating` (`id`,`criterion_id`,`car_id`,`rating`,`comment`) VALUES (nullif(?, 0),?,?,?,?)";
  }

  @Override
  public final void bind(final sqlite.BindableStatement statement, final Object o) {
    final CriterionRating entity = (CriterionRating) o;
    // Value first, index second, as for every bindLong and bindDouble call here.
    statement.bindLong(entity.id, 1);
    statement.bindLong(entity.criterionId, 2);
    statement.bindLong(entity.carId, 3);
    // rating is stored as a double, not an integer.
    statement.bindDouble(entity.rating, 4);
    if (entity.comment == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.comment);
    }
  }
}
