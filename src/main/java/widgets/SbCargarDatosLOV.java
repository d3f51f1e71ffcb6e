/*
 * Shows a modal list built from one SQL query and copies the chosen row into the given fields. The
 * constructor reads every row into filas, keeping the list texts in the same order, and then shows
 * the dialog. Because the dialog is modal, the constructor returns only after it closes. elegir
 * maps columnas[i] onto campos[i] by position.
 */
package widgets;

import conexion.ConexionHsqldbFD;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import ralvoto.SbForma;

/**
 * Lista modal de los valores DESCRIPCION1 de una consulta; al elegir una fila, cada columna
 * nombrada pasa a su campo.
 */
public class SbCargarDatosLOV extends JDialog implements ActionListener
{
	private Vector filas = new Vector();
	private JList lista;
	private SbCampo[] campos;
	private String[] columnas;
	private JButton aceptar = new JButton("Aceptar");
	private JButton cancelar = new JButton("Cancelar");

	public SbCargarDatosLOV(SbForma forma, String select, SbCampo[] campos, String[] columnas)
	{
		super(forma, "Cargar datos", true);
		this.campos = campos;
		this.columnas = columnas;
		Vector textos = new Vector();
		try
		{
			ResultSet resultado =
				ConexionHsqldbFD.conexion_2.getResultadoConsultaSentencia(select);
			ResultSetMetaData meta = resultado.getMetaData();
			while (resultado.next())
			{
				Hashtable fila = new Hashtable();
				for (int c = 1; c <= meta.getColumnCount(); c++)
				{
					// Null columns are left out because Hashtable rejects null values; a field
					// mapped to such a column later receives null.
					if (resultado.getObject(c) != null)
					{
						// Keys are upper-cased labels, so columnas may be given in any case.
						fila.put(meta.getColumnLabel(c).toUpperCase(),
							resultado.getObject(c).toString());
					}
				}
				filas.add(fila);
				// A row without DESCRIPCION1 shows as "null".
				textos.add(String.valueOf(fila.get("DESCRIPCION1")));
			}
			resultado.close();
		}
		catch (Exception e)
		{
			// On a query error, the list holds only the rows read before it.
			e.printStackTrace();
		}
		lista = new JList(textos);
		lista.addMouseListener(new MouseAdapter()
		{
			public void mouseClicked(MouseEvent evento)
			{
				if (evento.getClickCount() == 2)
				{
					elegir();
				}
			}
		});
		aceptar.addActionListener(this);
		cancelar.addActionListener(this);
		JPanel botones = new JPanel();
		botones.add(aceptar);
		botones.add(cancelar);
		getContentPane().add(new JScrollPane(lista), BorderLayout.CENTER);
		getContentPane().add(botones, BorderLayout.SOUTH);
		setSize(450, 300);
		setLocationRelativeTo(forma);
		setVisible(true);
	}

	public void actionPerformed(ActionEvent evento)
	{
		if (evento.getSource() == aceptar)
		{
			elegir();
		}
		else
		{
			dispose();
		}
	}

	private void elegir()
	{
		if (lista.getSelectedIndex() >= 0)
		{
			Hashtable fila = (Hashtable) filas.get(lista.getSelectedIndex());
			// campos and columnas pair by index, so columnas needs at least as many entries as
			// campos.
			for (int i = 0; i < campos.length; i++)
			{
				campos[i].setValor((String) fila.get(columnas[i].toUpperCase()));
			}
		}
		// The dialog closes even when nothing is selected, leaving the fields unchanged.
		dispose();
	}
}
