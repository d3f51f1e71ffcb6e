package renvovo;

import conexion.ConexionHsqldbFD;

import menu.MenuFormulario;

import renvovo.proyecto.RegistroProyectoDB;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.sql.ResultSet;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import widgets.SbComboBox;
import widgets.SbLabel;

/**
 * Ventana principal: el proyecto actual, su acción de aprendizaje elegida y el menú de los
 * formularios.
 */
public class Inicial extends JFrame
{
	/**
	 * Static so the form headers and records can read the chosen learning action without a
	 * reference to the window.
	 */
	public static SbComboBox subProyecto = new SbComboBox();
	public static SbLabel labelSubProyecto = new SbLabel("Acción de aprendizaje: ");
	private static JLabel titulo = new JLabel(" ");
	/**
	 * Cached once resolved; cargarDatos clears it so the next read resolves it again.
	 */
	private static Integer proyectoId = null;
	private static RegistroProyectoDB proyectoActual = null;

	public Inicial()
	{
		super("Formulario de proyectos");
		setJMenuBar(new MenuFormulario());
		titulo.setFont(titulo.getFont().deriveFont(Font.BOLD, 14f));
		JPanel proyecto = new JPanel(new FlowLayout(FlowLayout.LEFT));
		proyecto.add(titulo);
		JPanel acciones = new JPanel(new FlowLayout(FlowLayout.LEFT));
		acciones.add(labelSubProyecto);
		acciones.add(subProyecto);
		getContentPane().add(proyecto, BorderLayout.NORTH);
		getContentPane().add(acciones, BorderLayout.CENTER);
		cargarSubProyectos();
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setSize(750, 300);
		setLocationRelativeTo(null);
	}

	/**
	 * Carga otra vez el proyecto actual y su título en la ventana.
	 */
	public static void cargarDatos()
	{
		// Clearing the cache makes getProyectoId read the property or the lowest ID again.
		proyectoId = null;
		Object[] valores = { getProyectoId() };
		Object[] campos = { "ID" };
		proyectoActual = (RegistroProyectoDB) ConexionHsqldbFD.conexion_2
			.getRegistroHSQLDB("PRY_PROYECTOS", valores, campos, new RegistroProyectoDB());
		// The title is left blank when no project row matches, for example on an empty table.
		titulo.setText("Proyecto: " + (proyectoActual == null ? "" : proyectoActual.descripcion));
	}

	/**
	 * Las acciones de aprendizaje del proyecto, más la opción de ver el proyecto; ocultas si no
	 * hay ninguna.
	 */
	private static void cargarSubProyectos()
	{
		Object[] valores = { getProyectoId() };
		Object[] campos = { "proyectoId" };
		subProyecto.cargarComboArchivoSub("PRY_SUBPROYECTOS", campos, valores, "DESCRIPCION");
		// An index of -1 means the combo loaded no rows for this project.
		boolean hay = subProyecto.getSelectedIndex() != -1;
		subProyecto.setVisible(hay);
		labelSubProyecto.setVisible(hay);
		if (hay)
		{
			// Added only after the check, so this extra option never makes an empty list look
			// filled.
			subProyecto.addElemento("VER INFORMACION DEL PROYECTO", "-1");
		}
	}

	/**
	 * El proyecto de la propiedad formulario.proyecto o, si no se da, el de menor ID.
	 */
	public static Integer getProyectoId()
	{
		// The property wins over the database; a non-numeric value throws NumberFormatException.
		if (proyectoId == null && System.getProperty("formulario.proyecto") != null)
		{
			proyectoId = Integer.valueOf(System.getProperty("formulario.proyecto"));
		}
		else if (proyectoId == null)
		{
			try
			{
				ResultSet resultado = ConexionHsqldbFD.conexion_2
					.getResultadoConsultaSentencia("SELECT MIN(ID) FROM PRY_PROYECTOS");
				// MIN over an empty table returns one row holding NULL, so the ID stays null.
				if (resultado.next() && resultado.getObject(1) != null)
				{
					proyectoId = Integer.valueOf(resultado.getObject(1).toString());
				}
				resultado.close();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		return proyectoId;
	}

	public static RegistroProyectoDB getProyectoActual()
	{
		// Loaded lazily; if no project matches it stays null and every call queries again.
		if (proyectoActual == null)
		{
			cargarDatos();
		}
		return proyectoActual;
	}

	/**
	 * La acción de aprendizaje elegida, null cuando no hay ninguna.
	 */
	public static Integer getSubProyectoId()
	{
		String id = subProyecto.getActualID();
		// An empty ID means no selection; any other text must be an integer or
		// NumberFormatException is thrown.
		return id.length() == 0 ? null : Integer.valueOf(id);
	}
}
