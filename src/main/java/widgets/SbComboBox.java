package widgets;

import conexion.ConexionHsqldbException;
import conexion.ConexionHsqldbFD;

import renvovo.MetodosStaticos;

import java.awt.Color;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;

/**
 * Combo cuyos elementos son textos; el id de cada uno y sus columnas anexas se guardan aparte. Los
 * combos cargados de una consulta empiezan con un elemento vacío, así que la fila anexa de un
 * índice es índice - 1.
 */
public class SbComboBox extends JComboBox implements SbCampo, ItemListener
{
	public static final Color COLORNORMAL = Color.white;
	public static final Color COLORREQUERIDO = SbTextField.COLORREQUERIDO;

	private Vector ids = new Vector();
	private Vector anexos = new Vector();
	private String mensaje = "";
	private boolean requerido = false;
	private boolean modificado = false;
	/**
	 * -2 means the selection has not been captured yet. It cannot be -1, because -1 is a real
	 * getSelectedIndex result meaning nothing is selected.
	 */
	private int inicial = -2;

	public SbComboBox()
	{
		setBackground(COLORNORMAL);
		addItemListener(this);
	}

	/**
	 * Combo con una lista fija: el id de cada elemento es su texto.
	 */
	public SbComboBox(Object[] datos)
	{
		this();
		for (int i = 0; i < datos.length; i++)
		{
			addElemento(datos[i].toString(), datos[i].toString());
		}
	}

	public void addElemento(String texto, String id)
	{
		ids.add(id);
		addItem(texto);
	}

	public void cargarComboArchivo(String tabla, Object[] valores, Object[] campos)
	{
		cargar(tabla, "*", valores, campos, new Object[0], null, null, true);
	}

	public void cargarComboArchivo(String tabla, Object[] valores, Object[] campos, String orden)
	{
		cargar(tabla, "*", valores, campos, new Object[0], orden, null, true);
	}

	public void cargarComboArchivo(String tabla, Object[] valores, Object[] campos,
		Object[] columnasAnexas)
	{
		cargar(tabla, "*", valores, campos, columnasAnexas, null, null, true);
	}

	public void cargarComboArchivo(String tabla, Object[] valores, Object[] campos,
		Object[] columnasAnexas, String orden)
	{
		cargar(tabla, "*", valores, campos, columnasAnexas, orden, null, true);
	}

	public void cargarComboArchivo(String tabla, String columnas, Object[] valores,
		Object[] campos, String orden)
	{
		cargar(tabla, columnas, valores, campos, new Object[0], orden, null, true);
	}

	/**
	 * Carga el combo sin los ids de la lista noIncluir.
	 */
	public void cargarComboArchivoPersonal(String tabla, Object[] valores, Object[] campos,
		ArrayList noIncluir, Object[] columnasAnexas, String orden)
	{
		cargar(tabla, "*", valores, campos, columnasAnexas, orden, noIncluir, true);
	}

	/**
	 * Carga el combo sin elemento vacío: queda en -1 cuando la consulta no trae filas.
	 */
	public void cargarComboArchivoSub(String tabla, Object[] campos, Object[] valores, String orden)
	{
		cargar(tabla, "*", valores, campos, new Object[0], orden, null, false);
	}

	/**
	 * El id es la primera columna ID o terminada en _ID, y el texto la columna siguiente.
	 */
	private void cargar(String tabla, String columnas, Object[] valores, Object[] campos,
		Object[] columnasAnexas, String orden, ArrayList noIncluir, boolean vacio)
	{
		// All three lists are emptied together so ids stays aligned with the items and anexos with
		// the loaded rows.
		removeAllItems();
		ids.clear();
		anexos.clear();
		if (vacio)
		{
			// The blank item gets id "" and no anexos row, which is why the anexos row of item i
			// is i - 1.
			addElemento("", "");
		}
		try
		{
			ResultSet resultado = ConexionHsqldbFD.conexion_2
				.getResultadoConsulta(tabla, columnas, valores, campos, orden);
			ResultSetMetaData meta = resultado.getMetaData();
			int columnaId = 1;
			// Scanning from the last column down leaves the lowest-numbered match. When no column
			// matches, the id is column 1.
			for (int c = meta.getColumnCount(); c >= 1; c--)
			{
				String nombre = meta.getColumnLabel(c).toUpperCase();
				if (nombre.equals("ID") || nombre.endsWith("_ID"))
				{
					columnaId = c;
				}
			}
			while (resultado.next())
			{
				String id = String.valueOf(resultado.getObject(columnaId));
				// A skipped row adds neither an item nor an anexos row, so the two lists stay
				// aligned.
				if (noIncluir != null && noIncluirContiene(noIncluir, id))
				{
					continue;
				}
				String[] fila = new String[columnasAnexas.length];
				for (int a = 0; a < columnasAnexas.length; a++)
				{
					// Columns are looked up by label. A missing one throws SQLException, which
					// stops loading but keeps the rows already added.
					Object valor = resultado.getObject(columnasAnexas[a].toString());
					fila[a] = valor == null ? "" : valor.toString();
				}
				anexos.add(fila);
				// The text is the column right after the id, so the id column must not be the last
				// one.
				addElemento(String.valueOf(resultado.getObject(columnaId + 1)), id);
			}
			resultado.close();
		}
		catch (ConexionHsqldbException e)
		{
			e.printStackTrace();
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}
		// Removing and adding items fires item events that set modificado. A fresh load, even a
		// failed one, counts as unmodified.
		modificado = false;
	}

	private boolean noIncluirContiene(ArrayList noIncluir, String id)
	{
		for (int i = 0; i < noIncluir.size(); i++)
		{
			// String forms are compared, so an Integer 5 in noIncluir excludes id "5".
			if (String.valueOf(noIncluir.get(i)).equals(id))
			{
				return true;
			}
		}
		return false;
	}

	public String getValorAnexoArray(int fila, int columna)
	{
		if (fila < 0 || fila >= anexos.size())
		{
			return "";
		}
		// Only fila is range-checked. columna must be below the number of columnasAnexas given at
		// load time.
		return ((String[]) anexos.get(fila))[columna];
	}

	/**
	 * El id del elemento elegido, "" cuando no hay ninguno.
	 */
	public String getActualID()
	{
		int indice = getSelectedIndex();
		// An index past the ids list gives "", like no selection.
		return indice < 0 || indice >= ids.size() ? "" : ids.get(indice).toString();
	}

	public String getValor()
	{
		return getActualID();
	}

	/**
	 * Elige el elemento de ese id o, si no hay, el de ese texto; "" en una lista fija sin elemento
	 * vacío vuelve a lo que el formulario eligió antes de la primera limpieza.
	 */
	public void setValor(String valor)
	{
		// null is looked up as the blank id "".
		int indice = ids.indexOf(valor == null ? "" : valor);
		if (indice < 0)
		{
			indice = indiceTexto(valor);
		}
		if (indice < 0 && "".equals(valor))
		{
			// The first unmatched "" records the current selection, and every later one reselects
			// it. For example, a fixed list showing item 2 at the first clear goes back to item 2
			// each time.
			if (inicial == -2)
			{
				inicial = getSelectedIndex();
			}
			indice = inicial;
		}
		// An index of -1 clears the selection.
		setSelectedIndex(indice);
	}

	public void setIndice(String id)
	{
		int indice = ids.indexOf(id);
		if (indice >= 0)
		{
			setSelectedIndex(indice);
		}
	}

	public int getIndice(String id)
	{
		return ids.indexOf(id);
	}

	private int indiceTexto(Object texto)
	{
		for (int i = 0; i < getItemCount(); i++)
		{
			if (getItemAt(i).equals(texto))
			{
				return i;
			}
		}
		return -1;
	}

	/**
	 * Elige por texto, o por id cuando ningún texto coincide.
	 */
	public void setSelectedItem(Object objeto)
	{
		// A text match wins, and the id is used only when no text equals it. With texts "A","B"
		// and ids "1","2", passing "2" selects "B".
		if (objeto != null && indiceTexto(objeto) < 0 && ids.indexOf(objeto.toString()) >= 0)
		{
			objeto = getItemAt(ids.indexOf(objeto.toString()));
		}
		super.setSelectedItem(objeto);
	}

	/**
	 * Al escribir se elige el primer elemento que empieza con lo escrito.
	 */
	public void setAutoComplemento()
	{
		setKeySelectionManager(new JComboBox.KeySelectionManager()
		{
			private String prefijo = "";
			private long ultima = 0;

			public int selectionForKey(char tecla, ComboBoxModel modelo)
			{
				long ahora = System.currentTimeMillis();
				// Keys more than 1000 ms apart start a new prefix, and matching ignores case.
				// Typing "c" then "o" quickly searches "co".
				prefijo = (ahora - ultima > 1000 ? "" : prefijo) + Character.toLowerCase(tecla);
				ultima = ahora;
				for (int i = 0; i < modelo.getSize(); i++)
				{
					if (modelo.getElementAt(i).toString().toLowerCase().startsWith(prefijo))
					{
						return i;
					}
				}
				// -1 leaves the current selection as it is.
				return -1;
			}
		});
	}

	public boolean isRequerido()
	{
		return requerido;
	}

	public void setRequerido(boolean requerido)
	{
		this.requerido = requerido;
		setBackground(requerido ? COLORREQUERIDO : COLORNORMAL);
	}

	public String getMensaje()
	{
		return mensaje;
	}

	public void setMensaje(String mensaje)
	{
		this.mensaje = mensaje;
		setToolTipText(mensaje);
	}

	public boolean isModificado()
	{
		return modificado;
	}

	public void setModificado(boolean modificado)
	{
		this.modificado = modificado;
	}

	public void setNombre(String codigo)
	{
		setName(codigo);
		setVisible(!MetodosStaticos.esCampoOculto(codigo));
	}

	public void itemStateChanged(ItemEvent evento)
	{
		modificado = true;
	}
}
