package app.car.dao;

import valvadex.ai_timothee_jouve1.Note_Voitures.data.CarDatabase;

import db.SharedStatement;

@SuppressWarnings("ALL")
public final class CarDeleteAll extends SharedStatement {
  public CarDeleteAll(CarDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String query = "DELETE FROM car";
    return query;
  }
}
