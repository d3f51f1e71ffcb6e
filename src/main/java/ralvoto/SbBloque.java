/*
 * Keeps an ordered list of record keys for one table and shows a window of them through one or
 * more SbRegistroVisual rows starting at posicion, moving that window on navigation. Whenever
 * validation passes, recoger copies edits into registrosModificados, so they survive paging until
 * insertar writes them. On save, rows with negative keys are inserted under a sequence key, the
 * rest updated, and keys re-read with the stored filter. A fresh query or save through leerClaves
 * discards edits still held in memory.
 */
package ralvoto;

import conexion.ConexionHsqldb;

import java.awt.BorderLayout;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import widgets.SbTextField;

/**
 * Bloque de registros de una tabla (el nombre del bloque): consulta las claves, muestra los
 * registros en sus registros visuales, navega, guarda y borra. Lo editado y aún no guardado queda
 * en registrosModificados; los registros nuevos, con claves negativas.
 */
public class SbBloque extends JPanel
{
	/**
	 * Strings in display order: database IDs, then negative keys for unsaved rows.
	 */
	protected Vector recordsKeys = new Vector();
	protected Hashtable registrosModificados = new Hashtable();
	protected Vector registrosVisuales = new Vector();
	protected SbRegistroHSQLDB registro;
	private SbForma forma = null;
	private SbRegistroVisual registroActual = null;
	/** Índice en recordsKeys del registro que muestra el primer registro visual. */
	private int posicion = 0;
	/**
	 * Counts down to give each unsaved row a distinct negative key, -1, -2 and so on; it is never
	 * reset, so keys stay unique while the block lives.
	 */
	private int nuevos = 0;
	/**
	 * Last filter and order, reused when keys are re-read after a save.
	 */
	private Object[] campos = new Object[0];
	private Object[] valores = new Object[0];
	private String orden = "ID";

	public SbBloque(String nombre, SbRegistroHSQLDB registro)
	{
		setName(nombre);
		this.registro = registro;
		setLayout(new BorderLayout());
	}

	public void setRegistroVisual(SbRegistroVisual visual)
	{
		registrosVisuales.clear();
		removeAll();
		agregarRegistroVisual(visual);
		add(visual, BorderLayout.CENTER);
	}

	protected void agregarRegistroVisual(SbRegistroVisual visual)
	{
		registrosVisuales.add(visual);
		visual.setBloque(this);
		// The first row added stays current until a field of another row gains focus.
		if (registroActual == null)
		{
			registroActual = visual;
		}
	}

	private SbRegistroVisual visual(int i)
	{
		return (SbRegistroVisual) registrosVisuales.get(i);
	}

	public void consultar(Object[] campos, Object[] valores)
	{
		consultar(campos, valores, "ID");
	}

	public void consultar(Object[] campos, Object[] valores, String orden)
	{
		this.campos = campos;
		this.valores = valores;
		this.orden = orden;
		// A new query starts again at the first record.
		posicion = 0;
		leerClaves();
		cargar();
	}

	private void leerClaves()
	{
		recordsKeys.clear();
		// Unsaved edits are dropped with the old keys; if the query fails the block is left with
		// no keys.
		registrosModificados.clear();
		try
		{
			ResultSet resultado = ConexionHsqldb.conexion
				.getResultadoConsulta(getName(), valores, campos, orden);
			while (resultado.next())
			{
				recordsKeys.add(resultado.getObject("ID").toString());
			}
			resultado.close();
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Muestra otra vez los registros de las claves actuales.
	 */
	public void cargar()
	{
		for (int i = 0; i < registrosVisuales.size(); i++)
		{
			SbRegistroVisual visual = visual(i);
			// Rows past the last key are cleared, key included, which makes them blank rows for
			// new records.
			if (posicion + i < recordsKeys.size())
			{
				String clave = recordsKeys.get(posicion + i).toString();
				SbRegistroHSQLDB guardado = (SbRegistroHSQLDB) registrosModificados.get(clave);
				// An unsaved copy wins over the database, so paging back shows the edits.
				SbRegistroHSQLDB mostrado = guardado != null ? guardado : leer(clave);
				visual.limpiarCargar();
				if (mostrado != null)
				{
					visual.setRegistro(mostrado);
				}
				// Resets the edit flags after filling so loaded values do not count as edits; a
				// copy from memory stays marked modified.
				visual.mostrado(clave, guardado != null);
			}
			else
			{
				visual.limpiar();
			}
		}
	}

	private SbRegistroHSQLDB leer(String clave)
	{
		Object[] valor = { clave };
		Object[] campo = { "ID" };
		try
		{
			// A fresh instance of the record's class is filled each time, so that class needs an
			// accessible no-argument constructor; any failure gives null and the row stays empty.
			return ConexionHsqldb.conexion.getRegistroHSQLDB(getName(), valor, campo,
				(SbRegistroHSQLDB) registro.getClass().newInstance());
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Lleva a registrosModificados lo editado en los registros visuales.
	 */
	protected void recoger()
	{
		for (int i = 0; i < registrosVisuales.size(); i++)
		{
			SbRegistroVisual visual = visual(i);
			if (visual.isModificado())
			{
				// A blank row that was edited gets the next negative key and joins the end of the
				// key list.
				if (visual.getClave() == null)
				{
					visual.setClave(String.valueOf(--nuevos));
					recordsKeys.add(visual.getClave());
				}
				registrosModificados.put(visual.getClave(), visual.getRegistro());
			}
		}
	}

	/**
	 * Valida los registros visibles: sus requeridos y las fechas y validaciones de sus campos; si
	 * son válidos, lleva lo editado a registrosModificados.
	 */
	public boolean validar()
	{
		for (int i = 0; i < registrosVisuales.size(); i++)
		{
			SbRegistroVisual visual = visual(i);
			if (!visual.validar())
			{
				return false;
			}
			Iterator campo = visual.iteratorCampos();
			// Field checks are skipped for a blank new row nobody touched.
			while ((visual.isModificado() || !visual.isNuevo()) && campo.hasNext())
			{
				Object actual = campo.next();
				if (actual instanceof SbTextField && !((SbTextField) actual).esValido())
				{
					((SbTextField) actual).requestFocus();
					return false;
				}
			}
		}
		recoger();
		return true;
	}

	/**
	 * Guarda lo editado: los registros nuevos toman una clave de la secuencia y se insertan, los
	 * cambiados se actualizan; luego se consulta otra vez.
	 */
	public void insertar()
	{
		recoger();
		String actual = registroActual == null ? null : registroActual.getClave();
		// Without its own sequence name the block uses "SEQ_" plus the table name, e.g.
		// "SEQ_PRY_PROYECTOS".
		String secuencia = registro.getNombreSecuencia() != null
			? registro.getNombreSecuencia() : "SEQ_" + getName();
		try
		{
			for (int i = 0; i < recordsKeys.size(); i++)
			{
				String clave = recordsKeys.get(i).toString();
				SbRegistroHSQLDB cambiado = (SbRegistroHSQLDB) registrosModificados.get(clave);
				if (cambiado == null)
				{
					continue;
				}
				if (clave.startsWith("-"))
				{
					String nueva = ConexionHsqldb.conexion.nextKey(secuencia);
					ConexionHsqldb.conexion.insertar(cambiado, nueva);
					// The new key replaces the negative one in place, and the current row's key
					// follows it so it can be found again below.
					recordsKeys.set(i, nueva);
					if (clave.equals(actual))
					{
						actual = nueva;
					}
				}
				else
				{
					cambiado.setId(clave);
					ConexionHsqldb.conexion.actualizar(cambiado);
				}
			}
			if (forma != null)
			{
				forma.setMensajeEstado("Los datos se guardaron.");
			}
		}
		catch (SQLException e)
		{
			// A failure stops the loop: earlier rows stay written and later ones keep only their
			// in-memory copy, which leerClaves then clears.
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, "No se pudieron guardar los datos: "
				+ e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
		}
		// Saved keys that no longer match the filter are appended after the re-read keys; negative
		// keys left by a failed insert are not carried over.
		Vector mostradas = new Vector(recordsKeys);
		leerClaves();
		// What the block held stays shown, even where its filter does not match a saved record.
		for (int i = 0; i < mostradas.size(); i++)
		{
			String clave = mostradas.get(i).toString();
			if (!clave.startsWith("-") && !recordsKeys.contains(clave))
			{
				recordsKeys.add(clave);
			}
		}
		int indice = recordsKeys.indexOf(actual);
		int filas = registrosVisuales.size();
		// A current record outside the window is scrolled in as the last visible row: with 5 rows
		// and index 12, posicion becomes 8, showing indices 8 to 12.
		if (indice >= 0 && (indice < posicion || indice >= posicion + filas))
		{
			posicion = Math.max(0, indice - filas + 1);
		}
		cargar();
	}

	/**
	 * Muestra una fila vacía para un registro nuevo.
	 */
	public void nuevo()
	{
		if (!validar())
		{
			return;
		}
		// Brings the first slot after the last key into the window: 7 keys and 5 rows give
		// posicion 3, keys 3 to 6 in rows 0 to 3 and row 4 blank; with a single row, posicion 7
		// leaves that row blank.
		posicion = Math.max(0, recordsKeys.size() - registrosVisuales.size() + 1);
		cargar();
		// recordsKeys.size() - posicion is that blank row's index, 4 and 0 in the examples above.
		registroActual = visual(recordsKeys.size() - posicion);
		registroActual.setFoco();
	}

	/**
	 * Borra el registro actual.
	 */
	public void borrar()
	{
		if (!validar())
		{
			return;
		}
		String clave = registroActual == null ? null : registroActual.getClave();
		// A blank row has no key, so there is nothing to delete.
		if (clave == null)
		{
			return;
		}
		try
		{
			// Unsaved rows exist only in memory and are removed without touching the database.
			if (!clave.startsWith("-"))
			{
				ConexionHsqldb.conexion.borrar(getName(), clave);
			}
			registrosModificados.remove(clave);
			recordsKeys.remove(clave);
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}
		// Keeps posicion between 0 and the last full window, so deleting near the end pulls
		// earlier records in.
		posicion = Math.max(0, Math.min(posicion,
			recordsKeys.size() - registrosVisuales.size()));
		cargar();
	}

	public void primero()
	{
		mover(0);
	}

	public void anterior()
	{
		mover(posicion - 1);
	}

	public void siguiente()
	{
		mover(posicion + 1);
	}

	public void ultimo()
	{
		mover(recordsKeys.size());
	}

	private void mover(int nueva)
	{
		// Clamps to the same range, so ultimo's recordsKeys.size() lands on the last full window:
		// 10 keys and 3 rows give 7; with fewer keys than rows the only position is 0.
		nueva = Math.max(0, Math.min(nueva, recordsKeys.size() - registrosVisuales.size()));
		// validar also copies edits into memory before the rows are refilled with other records.
		if (nueva != posicion && validar())
		{
			posicion = nueva;
			cargar();
		}
	}

	/**
	 * Algún registro del bloque depende del valor de configuración id.
	 */
	public boolean contieneDepende(String id)
	{
		for (int i = 0; i < recordsKeys.size(); i++)
		{
			String clave = recordsKeys.get(i).toString();
			Object depende = registrosModificados.get(clave);
			if (depende == null)
			{
				// Records not edited are read from the database, one query per key.
				depende = leer(clave);
			}
			if (depende instanceof SbRegistroDependeHSQLDB
				&& id.equals(((SbRegistroDependeHSQLDB) depende).getCampoDependeID()))
			{
				return true;
			}
		}
		return false;
	}

	public SbForma getForma()
	{
		return forma;
	}

	/**
	 * Called by SbForma.addBloque so the block can post status messages.
	 */
	void setForma(SbForma forma)
	{
		this.forma = forma;
	}

	/**
	 * Called by SbRegistroVisual when one of its fields gains focus; this is the row borrar
	 * deletes.
	 */
	void setRegistroActual(SbRegistroVisual visual)
	{
		registroActual = visual;
	}

	public void setBorde()
	{
		setBorder(BorderFactory.createEtchedBorder());
	}
}
